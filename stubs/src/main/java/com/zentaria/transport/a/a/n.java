// Stand-in for the host's species-flux maker: defines each species' diffusive flux -D_i grad c_i, with the variable options its hook gives.
package com.zentaria.transport.a.a;

import com.zentaria.applapi.Appl2Model;
import com.zentaria.applapi.ad;
import com.zentaria.applapi.e;
import com.zentaria.applapi.l;
import com.zentaria.applapi.variables.h;
import com.zentaria.applapi.variables.k;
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
            k diffusivity = new k(model.q() + MassTransportDB.Var.G.name() + "_" + species);
            model.a(MassTransportDB.Var.aY, "_" + species, diffusivity.e(species.d(model.j())).m(), feature.selection(), info == null ? model.f() : info);
        }
    }
}
