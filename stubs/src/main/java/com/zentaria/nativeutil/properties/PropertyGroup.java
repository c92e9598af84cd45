// Stand-in for the host's property group: a named list of solver properties.
package com.zentaria.nativeutil.properties;

import java.util.ArrayList;
import java.util.List;

public class PropertyGroup {
    private final String name;
    private final List<Object> props = new ArrayList<>();

    public PropertyGroup(String name, String descr) { this.name = name; }

    public void registerProp(Object prop) { props.add(prop); }

    public String toString() {
        StringBuilder b = new StringBuilder(name).append(":");
        for (Object p : props) b.append(" ").append(p);
        return b.toString();
    }
}
