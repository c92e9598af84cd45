// Stand-in for the host's feature definition base, shortest spelling.
package com.zentaria.applapi;

import com.zentaria.model.applapi.ResourceDataBase;

public abstract class FeatureDef extends SubInterface {
    public FeatureDef(String name, String descr, String shortName, ModelContext ctx) { super(name, descr, shortName, ctx); }
    public FeatureDef(ResourceDataBase res, ModelContext ctx) { super(res, ctx); }
    public FeatureDef(ModelContext ctx) { super(ctx); }
}
