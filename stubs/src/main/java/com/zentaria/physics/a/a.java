// Stand-in for the host's infinite-element feature, obfuscated name: the same feature as InfiniteElementFeature.
package com.zentaria.physics.a;

import com.zentaria.applapi.ModelContext;
import com.zentaria.applapi.ai;
import com.zentaria.model.applapi.ResourceDataBase;
import com.zentaria.physics.infinite.InfiniteElementFeature;

public class a extends InfiniteElementFeature {
    public a(ResourceDataBase res, ModelContext ctx, ai[] features) { super(res, ctx, features); }
}
