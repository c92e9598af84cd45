// Stand-in for the host's sub-interface feature base.
package com.zentaria.applapi;

import com.zentaria.model.applapi.ResourceDataBase;

public abstract class SubInterface extends PhysicsInterfaceBase {
    public SubInterface(String name, String descr, String shortName, ModelContext ctx) { super(name, descr, shortName, ctx); }
    public SubInterface(ResourceDataBase res, ModelContext ctx) { super(res, ctx); }
    public SubInterface(ModelContext ctx) { super(ctx); }
}
