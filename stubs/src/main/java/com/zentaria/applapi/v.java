// Stand-in for the host's settings definition under its obfuscated names.
package com.zentaria.applapi;

import com.zentaria.model.applapi.ResourceDataBase;
import com.zentaria.model.applapi.VariableDataBase;

public class v extends FeatureSetup {
    public void a(String name, String option, String[] values, boolean add) { addDependency(name, option, values, add); }
    public void a(e ctx, String name, String option, String[] values, boolean add) { addDependency(name, option, values, add); }
    public void a(String name, String descr) { declareOption(name, descr); }
    public void a(VariableDataBase var) { addProperty(var); }
    public void a(String group, String[] members) { addGroup(group, members); }
    public void a(String name, ResourceDataBase[] choices) { addChoices(name, choices); }
    public void b(String name, String[][] options) { setOptions(name, options); }
    public void c(String name, String value) { setDefault(name, value); }
}
