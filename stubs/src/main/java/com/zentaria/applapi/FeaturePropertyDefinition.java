// Stand-in for the host's settings provider, feature-setup spelling.
package com.zentaria.applapi;

public interface FeaturePropertyDefinition extends bf {
    default void defineSelectionGroups(FeatureSetup def, ModelContext ctx) { }
    default void setDefaultValues(FeatureSetup def, ModelContext ctx) { }
    default void declareVariables(FeatureSetup def, ModelContext ctx) { }
    default void setKineticsOptions(FeatureSetup def, ModelContext ctx) { }
    default void linkResourceGroups(FeatureSetup def, ModelContext ctx) { }
}
