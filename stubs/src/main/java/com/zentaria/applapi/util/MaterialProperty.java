// Stand-in for the host's variable setting, property-group spelling; setGroup files it under a material.
package com.zentaria.applapi.util;

import com.zentaria.model.applapi.ResourceDataBase;
import com.zentaria.model.applapi.VariableDataBase;

public class MaterialProperty extends VariableDefinition {
    public MaterialProperty(VariableDataBase var, String[][] defaults, ResourceDataBase[] sources) {
        super(var, defaults, sources);
    }

    public void setGroup(ResourceDataBase material) { setMaterial(material); }
}
