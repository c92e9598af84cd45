// Stand-in for the host's default value of a variable setting, default-setting spelling.
package com.zentaria.applapi.util;

import com.zentaria.model.applapi.ResourceDataBase;
import com.zentaria.model.applapi.VariableDataBase;

public class VariableSetting extends ParameterDefinition {
    public VariableSetting(VariableDataBase var, String[][] defaults) {
        super(var, defaults, new ResourceDataBase[0]);
    }
}
