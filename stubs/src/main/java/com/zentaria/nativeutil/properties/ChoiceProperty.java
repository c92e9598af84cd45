// Stand-in for the host's choice-valued property.
package com.zentaria.nativeutil.properties;

public class ChoiceProperty extends ExpressionProperty {
    public ChoiceProperty(String name, String descr, String value) { super(name, descr, value); }
}
