// Stand-in for the host's variable setting under its obfuscated name; a(material) is setMaterial.
package com.zentaria.applapi.util;

import com.zentaria.model.applapi.ResourceDataBase;
import com.zentaria.model.applapi.VariableDataBase;

public class k extends VariableDefinition {
    public k(VariableDataBase var, String[][] defaults, ResourceDataBase[] sources) {
        super(var, defaults, sources);
    }

    public void a(ResourceDataBase material) { setMaterial(material); }
}
