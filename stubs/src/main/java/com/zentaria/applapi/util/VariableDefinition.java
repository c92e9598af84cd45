// Stand-in for the host's variable setting, definition spelling: a variable with its default, property groups and material link.
package com.zentaria.applapi.util;

import com.zentaria.model.applapi.ResourceDataBase;
import com.zentaria.model.applapi.VariableDataBase;

public class VariableDefinition extends ParameterDefinition {
    public VariableDefinition(VariableDataBase var, String[][] defaults, ResourceDataBase[] sources) {
        super(var, defaults, sources);
    }

    public VariableDefinition(VariableDataBase var, ResourceDataBase[] sources) {
        super(var, new String[0][0], sources);
    }

    public VariableDefinition(VariableDataBase var, ResourceDataBase group, String[][] defaults) {
        super(var, defaults, new ResourceDataBase[] { group });
    }

    /** Files the setting under the material setting that supplies its value. */
    public void setMaterial(ResourceDataBase material) { this.material = material; }

    /** The name the value goes by in a material, instead of the variable's own material name. */
    public void setMatName(String matName) { this.matName = matName; }

    /** GUI category of the setting; the stand-in has no GUI, so it is not kept. */
    public void setCategory(String category) { }
}
