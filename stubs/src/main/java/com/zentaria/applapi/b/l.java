// Stand-in for the host's option extra feature: an interface-level choice setting, declared with its values and default on the interface node.
package com.zentaria.applapi.b;

import com.zentaria.applapi.ModelContext;
import com.zentaria.applapi.av;
import com.zentaria.applapi.bf;
import com.zentaria.applapi.e;
import com.zentaria.applapi.v;
import com.zentaria.model.applapi.ResourceDataBase;

import java.util.Arrays;

public class l implements av, bf {
    private final String name;
    private final String descr;
    private final String[][] values;
    private final String value;

    public l(String name, String descr, String[] values, String[] descrs, String value, ModelContext ctx) {
        this.name = name;
        this.descr = descr;
        this.values = new String[][] { values, descrs };
        this.value = value;
    }

    public l(String name, String descr, ResourceDataBase[] values, ResourceDataBase value, ModelContext ctx) {
        this(name, descr, Arrays.stream(values).map(ResourceDataBase::name).toArray(String[]::new),
                Arrays.stream(values).map(ResourceDataBase::descr).toArray(String[]::new), value.name(), ctx);
    }

    public void d(v def, e ctx) { def.a(name, descr); }
    public void b(v def, e ctx) { def.c(name, value); }
    public void e(v def, e ctx) { def.b(name, values); }

    public String toString() { return name + " = " + value + "  choices " + Arrays.toString(values[0]); }
}
