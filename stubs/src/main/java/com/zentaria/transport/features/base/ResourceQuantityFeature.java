// Stand-in for the host's resource-named quantity feature: a transport feature for one quantity, named by its resource.
package com.zentaria.transport.features.base;

import com.zentaria.applapi.ModelContext;
import com.zentaria.model.applapi.ResourceDataBase;
import com.zentaria.model.internal.physics.IPhysicalQuantity;

public abstract class ResourceQuantityFeature extends QuantityFeature {
    public ResourceQuantityFeature(ResourceDataBase res, ModelContext ctx, IPhysicalQuantity quantity) {
        super(res, ctx, quantity);
    }
}
