// Stand-in for the host's settings provider, definition spelling.
package com.zentaria.applapi;

public interface DefinitionProvider {
    default void defineVariables(ParameterContext def, ModelContext ctx) { }
    default void setDefaultScales(ParameterContext def, ModelContext ctx) { }
    default void defineExpressions(ParameterContext def, ModelContext ctx) { }
    default void declareScalars(ParameterContext def, ModelContext ctx) { }
    default void defineResourceGroups(ParameterContext def, ModelContext ctx) { }
}
