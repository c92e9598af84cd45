// Stand-in for the host's integer-valued property.
package com.zentaria.nativeutil.properties;

public class IntegerProperty extends ExpressionProperty {
    public IntegerProperty(String name, String descr, int value) { super(name, value); }
}
