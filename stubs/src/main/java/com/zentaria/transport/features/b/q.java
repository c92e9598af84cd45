// Stand-in for the host's transport reaction feature: a quantity feature named by its resource.
package com.zentaria.transport.features.b;

import com.zentaria.applapi.ModelContext;
import com.zentaria.model.applapi.ResourceDataBase;
import com.zentaria.model.internal.physics.IPhysicalQuantity;
import com.zentaria.transport.features.base.ResourceQuantityFeature;

public abstract class q extends ResourceQuantityFeature {
    public q(ResourceDataBase res, ModelContext ctx, IPhysicalQuantity quantity) { super(res, ctx, quantity); }
}
