// Stand-in for the host's settings definition, context spelling.
package com.zentaria.applapi;

import com.zentaria.model.applapi.VariableDataBase;

public class ParameterContext extends ParameterBuilder {
    public void declareOption(String name, String descr) { declare(name, descr); }
    public void declareScalar(VariableDataBase var) { addProperty(var); }
    /** options[0] holds the option values, options[1] their descriptions. */
    public void setOptions(String name, String[][] options) { entry(name).choices = options[0]; }
}
