// Stand-in for the host's settings definition, builder spelling.
package com.zentaria.applapi;

import com.zentaria.model.applapi.ResourceDataBase;
import com.zentaria.model.applapi.VariableDataBase;

public class ParameterBuilder extends SettingsDefinition {
    public void addOption(ModelContext ctx, String name, String option, String[] values, boolean add) { addDependency(name, option, values, add); }
    public void addVariable(VariableDataBase var) { addProperty(var); }
    public void setAllowedValues(String name, ResourceDataBase[] choices) { addChoices(name, choices); }
    public void setDescription(String name, String descr) { entry(name).descr = descr; }
}
