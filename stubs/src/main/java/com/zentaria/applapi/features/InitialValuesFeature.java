// Stand-in for the host's initial-values feature: the hook a feature list overrides to give initial expressions.
package com.zentaria.applapi.features;

import com.zentaria.applapi.DefaultValues;
import com.zentaria.applapi.FeatureDefinition;
import com.zentaria.applapi.ModelContext;

public class InitialValuesFeature extends FeatureDefinition {
    public InitialValuesFeature(ModelContext ctx) { super("InitialValues", "Initial Values", "init", ctx); }

    /** Overridden to give initial expressions; the host default gives none. */
    public void setInitialValues(DefaultValues values, ModelContext ctx) { }
}
