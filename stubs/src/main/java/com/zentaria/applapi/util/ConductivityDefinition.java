// Stand-in for the host's conductivity setting: a variable setting read from a property group, with its default.
package com.zentaria.applapi.util;

import com.zentaria.model.applapi.ResourceDataBase;
import com.zentaria.model.applapi.VariableDataBase;

public class ConductivityDefinition extends VariableDefinition {
    public ConductivityDefinition(VariableDataBase var, ResourceDataBase group, String[][] defaults) {
        super(var, group, defaults);
    }
}
