// Stand-in for the host's feature base, definition spelling.
package com.zentaria.applapi;

import com.zentaria.model.applapi.ResourceDataBase;

public abstract class FeatureDefinition extends ApplInterface {
    public FeatureDefinition(String name, String descr, String shortName, ModelContext ctx) { super(name, descr, shortName, ctx); }
    public FeatureDefinition(ResourceDataBase res, ModelContext ctx) { super(res, ctx); }
    public FeatureDefinition(ModelContext ctx) { super(ctx); }

    protected FeatureDefinition findSubFeature(String name) { return (FeatureDefinition) c(name); }
}
