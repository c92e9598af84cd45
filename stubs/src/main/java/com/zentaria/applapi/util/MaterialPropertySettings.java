// Stand-in for the host's variable setting linked to a material, handler spelling.
package com.zentaria.applapi.util;

import com.zentaria.applapi.SettingsHandler;
import com.zentaria.model.applapi.ResourceDataBase;
import com.zentaria.model.applapi.VariableDataBase;

public class MaterialPropertySettings extends VariableDefinition implements SettingsHandler {
    public MaterialPropertySettings(VariableDataBase var, ResourceDataBase[] sources) {
        super(var, sources);
    }
}
