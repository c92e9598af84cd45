// Stand-in for the host's variable setting read from a property group, property-group spelling.
package com.zentaria.applapi.util;

import com.zentaria.model.applapi.ResourceDataBase;
import com.zentaria.model.applapi.VariableDataBase;

public class ResourceProperty extends VariableDefinition {
    public ResourceProperty(VariableDataBase var, ResourceDataBase group, String[][] defaults) {
        super(var, group, defaults);
    }

    public void setResources(ResourceDataBase[] resources) { addResources(resources); }

    /** The name the value goes by in a material (see setMatName). */
    public void setLabel(String matName) { setMatName(matName); }
}
