// Stand-in for the host's ionic-phase transport feature with a per-species source: besides the fluxes, hands each species' reaction rate to the hook that defines its source variable.
package com.zentaria.transport.features.b;

import com.zentaria.applapi.Appl2Model;
import com.zentaria.applapi.ModelContext;
import com.zentaria.applapi.e;
import com.zentaria.applapi.util.ap;
import com.zentaria.applapi.variables.h;
import com.zentaria.applapi.variables.k;
import com.zentaria.model.applapi.VariableInfo;
import com.zentaria.model.internal.Selection;
import com.zentaria.model.internal.physics.PhysicalQuantityID;
import com.zentaria.model.internal.physics.PhysicsFeature;
import com.zentaria.transport.util.MassTransportDB;

public abstract class ao extends g {
    public ao(ModelContext ctx, boolean active) { super(ctx, active); }

    protected k a(Appl2Model model, String groupName, k value, Selection selection, ap species, VariableInfo info) { return value; }

    public void a(Appl2Model model, e ctx, PhysicsFeature feature) {
        super.a(model, ctx, feature);
        if (!active) return;
        for (h species : model.getDependentVariables(PhysicalQuantityID.CONCENTRATION))
            a(model, species.toString(), species(model, MassTransportDB.Var.bq, "_" + species), where(ctx, feature), model.j(), model.f());
    }
}
