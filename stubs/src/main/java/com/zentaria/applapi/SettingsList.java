// Stand-in for the host's settings definition, list spelling.
package com.zentaria.applapi;

import com.zentaria.model.applapi.VariableDataBase;
import com.zentaria.model.param.VectorSpec;

public class SettingsList extends ParameterSet {
    public void add(VariableDataBase var) { addProperty(var); }
    public Setting addVector(String name, VectorSpec spec) { declareOption(name, null); return entry(name); }
    public void setValue(String name, String value) { setDefault(name, value); }
    public void setValues(String name, String[] values) { entry(name).values = values; }
}
