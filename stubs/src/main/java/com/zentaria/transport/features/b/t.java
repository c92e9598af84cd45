// Stand-in for one of the host's transport boundary features: a boundary feature for a quantity that adds nothing of its own.
package com.zentaria.transport.features.b;

import com.zentaria.applapi.ModelContext;
import com.zentaria.model.internal.physics.PhysicalQuantityID;
import com.zentaria.transport.features.base.QuantityFeature;

public class t extends QuantityFeature {
    public t(ModelContext ctx, PhysicalQuantityID quantity) { super(ctx, quantity); }

    @Override
    public int[] getSpatialDims(ModelContext ctx, int sdim) { return new int[]{sdim - 1}; }
}
