// Stand-in for the host's feature base, interface spelling.
package com.zentaria.applapi;

import com.zentaria.model.applapi.ResourceDataBase;

public abstract class ApplInterface extends ai {
    public ApplInterface(String name, String descr, String shortName, ModelContext ctx) { super(name, descr, shortName, ctx); }
    public ApplInterface(ResourceDataBase res, ModelContext ctx) { super(res, ctx); }
    public ApplInterface(ModelContext ctx) { super(ctx); }
}
