// Stand-in for the host's interface maker (feature list), readable spelling.
package com.zentaria.applapi;

import com.zentaria.applapi.init.InitialValues;

public abstract class InterfaceMaker extends FeatureProvider {
    protected InterfaceFeature[] createFeatures(ModelContext ctx) { return null; }
    protected String[] getDefaultFeatureTags(ModelContext ctx, DomainType type, int dim) { return null; }
    protected InitialValues createInitialValues(ModelContext ctx) { return null; }
}
