// Stand-in for the host's expression-valued property: a name, a description and a value.
package com.zentaria.nativeutil.properties;

public class ExpressionProperty {
    private final String name;
    private final Object value;

    public ExpressionProperty(String name, String descr, String value) { this(name, (Object) value); }

    ExpressionProperty(String name, Object value) {
        this.name = name;
        this.value = value;
    }

    public String toString() { return name + "=" + value; }
}
