// Stand-in for the host's physics-interface feature base; the only base that declares resetSelection (see the design notes).
package com.zentaria.applapi;

import com.zentaria.model.applapi.ResourceDataBase;
import com.zentaria.model.internal.physics.PhysicsFeature;
import com.zentaria.util.license.LicenseEntry;

import java.util.List;

public abstract class PhysicsInterfaceBase extends FeatureDefinition {
    public PhysicsInterfaceBase(String name, String descr, String shortName, ModelContext ctx) { super(name, descr, shortName, ctx); }
    public PhysicsInterfaceBase(ResourceDataBase res, ModelContext ctx) { super(res, ctx); }
    public PhysicsInterfaceBase(ModelContext ctx) { super(ctx); }

    public boolean resetSelection(PhysicsFeature pf, List<LicenseEntry> list) { list.clear(); return true; }
}
