// Stand-in for the host's transport initial-values feature: an initial-values feature that gives no expressions of its own.
package com.zentaria.transport.features.b;

import com.zentaria.applapi.ModelContext;
import com.zentaria.applapi.features.InitialValuesFeature;

public class be extends InitialValuesFeature {
    public be(ModelContext ctx) { super(ctx); }
}
