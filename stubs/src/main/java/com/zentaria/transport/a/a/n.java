// Stand-in for the host's transport-variable maker: defines each species' diffusion coefficient from the feature's setting, with the variable options its hook gives.
package com.zentaria.transport.a.a;

import com.zentaria.applapi.Appl2Model;
import com.zentaria.applapi.ad;
import com.zentaria.applapi.e;
import com.zentaria.applapi.l;
import com.zentaria.applapi.variables.h;
import com.zentaria.model.applapi.VariableInfo;
import com.zentaria.model.internal.physics.IPhysicalQuantity;
import com.zentaria.model.internal.physics.PhysicsFeature;
import com.zentaria.transport.util.MassTransportDB;

public abstract class n implements ad, l {
    private final IPhysicalQuantity quantity;

    public n(IPhysicalQuantity quantity) { this.quantity = quantity; }

    protected VariableInfo a(Appl2Model model) { return null; }

    public void a(Appl2Model model, e ctx, PhysicsFeature feature) {
        VariableInfo info = a(model);
        for (h species : model.getDependentVariables(quantity)) {
            String name = MassTransportDB.Var.G.name() + "_" + species;
            model.a(MassTransportDB.Var.G, "_" + species, model.a(name, feature), feature.selection(), info == null ? model.f() : info);
        }
    }
}
