// Stand-in for the host's species feature: a quantity feature named by its resource that is also its own variable maker.
package com.zentaria.transport.features.b;

import com.zentaria.applapi.ModelContext;
import com.zentaria.applapi.l;
import com.zentaria.model.applapi.ResourceDataBase;
import com.zentaria.transport.features.base.ResourceQuantityFeature;

public abstract class w extends ResourceQuantityFeature implements l {
    public w(ResourceDataBase res, ModelContext ctx) { super(res, ctx, null); }
}
