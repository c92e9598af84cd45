// Stand-in for the host's option extra feature: a model-level choice setting with its values and its default.
package com.zentaria.applapi.b;

import com.zentaria.applapi.ModelContext;
import com.zentaria.applapi.av;
import com.zentaria.model.applapi.ResourceDataBase;

import java.util.Arrays;

public class l implements av {
    private final String name;
    private final String[] values;
    private final String value;

    public l(String name, String descr, String[] values, String[] descrs, String value, ModelContext ctx) {
        this.name = name;
        this.values = values;
        this.value = value;
    }

    public l(String name, String descr, ResourceDataBase[] values, ResourceDataBase value, ModelContext ctx) {
        this(name, descr, Arrays.stream(values).map(ResourceDataBase::name).toArray(String[]::new), null, value.name(), ctx);
    }

    public String toString() { return name + " = " + value + "  choices " + Arrays.toString(values); }
}
