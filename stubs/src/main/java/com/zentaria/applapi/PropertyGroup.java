// Stand-in for the host's settings provider, property-group spelling.
package com.zentaria.applapi;

public interface PropertyGroup {
    default void setupParameters(ParameterSet def, ModelContext ctx) { }
    default void defineParameterValues(ParameterSet def, ModelContext ctx) { }
    default void setupVariables(ParameterSet def, ModelContext ctx) { }
    default void exportVariables(ParameterSet def, ModelContext ctx) { }
    default void setupExpressions(ParameterSet def, ModelContext ctx) { }
}
