// Stand-in for the host's material input of one variable, read from a property group.
package com.zentaria.applapi.util;

import com.zentaria.model.applapi.ResourceDataBase;
import com.zentaria.model.applapi.VariableDataBase;

public class VariableInput extends FeatureInput {
    public VariableInput(VariableDataBase var, ResourceDataBase group, String[][] defaults) {
        super(var, group, defaults);
    }
}
