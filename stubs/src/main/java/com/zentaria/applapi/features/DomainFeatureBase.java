// Stand-in for the host's domain feature base: a named physics-interface feature acting on domains.
package com.zentaria.applapi.features;

import com.zentaria.applapi.ModelContext;
import com.zentaria.applapi.PhysicsInterfaceBase;

public abstract class DomainFeatureBase extends PhysicsInterfaceBase {
    public DomainFeatureBase(String name, String descr, String shortName, ModelContext ctx) {
        super(name, descr, shortName, ctx);
    }
}
