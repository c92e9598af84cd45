// Stand-in for the host's settings definition, feature-setup spelling.
package com.zentaria.applapi;

import com.zentaria.model.applapi.ResourceDataBase;
import com.zentaria.model.applapi.VariableDataBase;
import com.zentaria.model.param.ScalarSpec;

public class FeatureSetup extends SettingsList {
    public void declareProperty(String name, String descr) { declareOption(name, descr); }
    public void declareVariable(VariableDataBase var) { addProperty(var); }
    public void linkGroup(String name, String option, String[] values, boolean add) { addDependency(name, option, values, add); }
    public void setOptions(String name, ResourceDataBase[] choices) { addChoices(name, choices); }
    public void setSpec(String name, ScalarSpec spec) { declare(name, null); }
}
