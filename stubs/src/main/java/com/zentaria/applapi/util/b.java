// Stand-in for the host's variable setting read from one property group, under its obfuscated name.
package com.zentaria.applapi.util;

import com.zentaria.model.applapi.ResourceDataBase;
import com.zentaria.model.applapi.VariableDataBase;

public class b extends k {
    public b(VariableDataBase var, ResourceDataBase group, String[][] defaults) {
        super(var, defaults, new ResourceDataBase[] { group });
    }
}
