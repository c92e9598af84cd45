// Stand-in for the host's variable setting of a feature: declares one setting with its default value, the property groups its value can come from, and the material it belongs to.
package com.zentaria.applapi.util;

import com.zentaria.applapi.SettingsList;
import com.zentaria.applapi.bf;
import com.zentaria.applapi.e;
import com.zentaria.applapi.v;
import com.zentaria.model.applapi.ResourceDataBase;
import com.zentaria.model.applapi.VariableDataBase;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Slots: d declares the setting, b sets its default (one value, or one per entry of a vector or
 * matrix), e lists the property groups on the option named by the material name (on the setting
 * itself, which then also takes the user's own value, where that is its own name) and files the
 * setting under its material.
 */
public class ParameterDefinition implements bf {
    final String name;
    private final String descr;
    private VariableDataBase var;
    private final String[][] defaults;
    private final List<ResourceDataBase> sources = new ArrayList<>();
    String matName;
    ResourceDataBase material;

    public ParameterDefinition(VariableDataBase var, String[][] defaults, ResourceDataBase[] sources) {
        this(var.name(), var.descr(), var.matName(), defaults, sources);
        this.var = var;
    }

    ParameterDefinition(String name, String descr, String matName, String[][] defaults, ResourceDataBase[] sources) {
        this.name = name;
        this.descr = descr;
        this.matName = matName;
        this.defaults = defaults;
        addResources(sources);
    }

    public void addResources(ResourceDataBase[] resources) { sources.addAll(Arrays.asList(resources)); }

    void declare(SettingsList def) {
        if (var != null) def.addProperty(var);
        else def.declareOption(name, descr);
    }

    void setDefaults(SettingsList def) {
        List<String> values = new ArrayList<>();
        for (String[] row : defaults) values.addAll(Arrays.asList(row));
        if (values.size() == 1) def.setDefault(name, values.get(0));
        else if (values.size() > 1) def.setValues(name, values.toArray(new String[0]));
    }

    void linkSources(SettingsList def) {
        if (!sources.isEmpty()) {
            ResourceDataBase[] groups = sources.toArray(new ResourceDataBase[0]);
            if (matName.equals(name)) def.addSources(name, groups);
            else {
                def.declareOption(matName, null);
                def.addChoices(matName, groups);
            }
        }
        if (material != null) def.addGroup(material.name(), new String[] { name });
    }

    @Override
    public void d(v def, e ctx) { declare(def); }

    @Override
    public void b(v def, e ctx) { setDefaults(def); }

    @Override
    public void e(v def, e ctx) { linkSources(def); }
}
