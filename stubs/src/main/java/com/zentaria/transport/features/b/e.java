// Stand-in for the host's normal-current-density feature: a boundary quantity feature named by its resource.
package com.zentaria.transport.features.b;

import com.zentaria.applapi.ModelContext;
import com.zentaria.model.applapi.ResourceDataBase;
import com.zentaria.model.internal.physics.IPhysicalQuantity;
import com.zentaria.transport.features.base.ResourceQuantityFeature;

public class e extends ResourceQuantityFeature {
    public e(ResourceDataBase res, ModelContext ctx, IPhysicalQuantity quantity) { super(res, ctx, quantity); }

    @Override
    public int[] getSpatialDims(ModelContext ctx, int sdim) { return new int[]{sdim - 1}; }
}
