// Stand-in for the host's settings provider (declares a feature's settings), in two spellings.
package com.zentaria.applapi;

public interface SettingsProvider {
    default void defineVariables(SettingsDefinition def, ModelContext ctx) { }
    default void setDefaultScales(SettingsDefinition def, ModelContext ctx) { }
    default void defineExpressions(SettingsDefinition def, ModelContext ctx) { }
    default void declareScalars(SettingsDefinition def, ModelContext ctx) { }
    default void defineResourceGroups(SettingsDefinition def, ModelContext ctx) { }
    default void addParameters(ParameterBuilder def, ModelContext ctx) { }
    default void setDefaultValues(ParameterBuilder def, ModelContext ctx) { }
    default void addExtraSettings(ParameterBuilder def, ModelContext ctx) { }
    default void addDescriptions(ParameterBuilder def, ModelContext ctx) { }
    default void addSelectableResources(ParameterBuilder def, ModelContext ctx) { }
}
