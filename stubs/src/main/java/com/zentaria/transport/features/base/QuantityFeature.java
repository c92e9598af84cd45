// Stand-in for the host's transport feature for one physical quantity: named by its resource, else by its class.
package com.zentaria.transport.features.base;

import com.zentaria.applapi.ModelContext;
import com.zentaria.applapi.ai;
import com.zentaria.model.applapi.ResourceDataBase;
import com.zentaria.model.internal.physics.IPhysicalQuantity;

public abstract class QuantityFeature extends ai {
    /** The quantity the feature acts on. */
    protected IPhysicalQuantity c;
    /** The features that overwrite this one by default: none. */
    protected String[] defaultOverwrittenBy = new String[0];

    public QuantityFeature(ModelContext ctx, IPhysicalQuantity quantity) {
        super(null, quantity == null ? null : "Transport of " + quantity.varName(), null, ctx);
        this.c = quantity;
    }

    protected QuantityFeature(ResourceDataBase res, ModelContext ctx, IPhysicalQuantity quantity) {
        super(res, ctx);
        this.c = quantity;
    }

    /** The solver hints of the feature; none by default. */
}
