// Stand-in for the host's initial-values feature, value-assigner spelling: the hook a feature list overrides to give initial expressions.
package com.zentaria.applapi.init;

import com.zentaria.applapi.FeatureDefinition;
import com.zentaria.applapi.ModelContext;
import com.zentaria.applapi.ValueAssigner;

public class InitialValues extends FeatureDefinition {
    public InitialValues(ModelContext ctx) { super("InitialValues", "Initial Values", "init", ctx); }

    /** Overridden to give initial expressions; the host default gives none. */
    public void setValues(ValueAssigner values, ModelContext ctx) { }
}
