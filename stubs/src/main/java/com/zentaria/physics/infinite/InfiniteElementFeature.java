// Stand-in for the host's infinite-element feature: a named domain feature holding the features it stretches as its sub-features.
package com.zentaria.physics.infinite;

import com.zentaria.applapi.FeatureDefinition;
import com.zentaria.applapi.ModelContext;
import com.zentaria.applapi.SubFeature;
import com.zentaria.applapi.ai;
import com.zentaria.model.applapi.ResourceDataBase;

public class InfiniteElementFeature extends FeatureDefinition {
    private final ai[] features;

    public InfiniteElementFeature(ResourceDataBase res, ModelContext ctx, ai[] features) {
        super(res, ctx);
        this.features = features;
    }

    @Override
    public SubFeature[] createSubFeatures(ModelContext ctx) { return features; }
}
