// Stand-in for the host's settings definition, parameter-set spelling.
package com.zentaria.applapi;

import com.zentaria.model.applapi.VariableDataBase;

public class ParameterSet extends ParameterContext {
    public void addExport(VariableDataBase var) { addProperty(var); }
}
