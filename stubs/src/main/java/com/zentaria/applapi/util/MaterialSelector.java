// Stand-in for the host's material selector of a feature: declares the setting that picks a material (or a property group) for the feature's material-linked settings.
package com.zentaria.applapi.util;

import com.zentaria.applapi.bf;
import com.zentaria.applapi.e;
import com.zentaria.applapi.v;
import com.zentaria.model.applapi.ResourceDataBase;

import java.util.ArrayList;
import java.util.List;

/** Slots: d declares the selector, e lists the choices added to it (none unless added). */
public class MaterialSelector implements bf {
    private final ResourceDataBase selector;
    final List<ResourceDataBase> choices = new ArrayList<>();

    public MaterialSelector(ResourceDataBase selector) { this.selector = selector; }

    @Override
    public void d(v def, e ctx) { def.a(selector.name(), selector.descr()); }

    @Override
    public void e(v def, e ctx) {
        if (!choices.isEmpty()) def.a(selector.name(), choices.toArray(new ResourceDataBase[0]));
    }
}
