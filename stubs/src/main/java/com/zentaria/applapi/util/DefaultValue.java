// Stand-in for the host's default value of a variable setting, provider spelling.
package com.zentaria.applapi.util;

import com.zentaria.model.applapi.ResourceDataBase;
import com.zentaria.model.applapi.VariableDataBase;

public class DefaultValue extends ParameterDefinition {
    public DefaultValue(VariableDataBase var, String[][] defaults) {
        super(var, defaults, new ResourceDataBase[0]);
    }
}
