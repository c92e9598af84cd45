// Stand-in for the host's feature-list base (the electrolyte spelling of the interface maker).
package com.zentaria.applapi;

import com.zentaria.applapi.features.InitialValuesFeature;

public abstract class FeatureProvider {
    protected FeatureDefinition[] getFeatures(ModelContext ctx) { return null; }
    protected String[] getDomainNames(ModelContext ctx, DomainType type, int dim) { return null; }
    protected InitialValuesFeature getInitializer(ModelContext ctx) { return null; }
}
