// Stand-in for the host's constant setting, property-group spelling: a variable with its default value.
package com.zentaria.applapi.util;

import com.zentaria.model.applapi.ResourceDataBase;
import com.zentaria.model.applapi.VariableDataBase;

public class ConstantProperty extends ParameterDefinition {
    public ConstantProperty(VariableDataBase var, String[][] defaults) {
        super(var, defaults, new ResourceDataBase[0]);
    }
}
