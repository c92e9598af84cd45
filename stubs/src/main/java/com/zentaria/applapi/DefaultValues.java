// Stand-in for the host's initial-value list, default-values spelling: setDefault records like ValueAssigner.assign.
package com.zentaria.applapi;

public class DefaultValues extends ValueAssigner {
    public void setDefault(String variable, String expression) { assign(variable, expression); }
}
