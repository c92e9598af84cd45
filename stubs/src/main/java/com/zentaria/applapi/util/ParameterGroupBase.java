// Stand-in for the host's parameter group: a settings handler whose child definitions the host runs after the group's own callbacks.
package com.zentaria.applapi.util;

import com.zentaria.applapi.DefinitionProvider;
import com.zentaria.applapi.SettingsHandler;

public abstract class ParameterGroupBase implements SettingsHandler {
    protected abstract DefinitionProvider[] getChildDefinitions();
}
