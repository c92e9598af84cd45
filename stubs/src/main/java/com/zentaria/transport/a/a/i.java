// Stand-in for the host's mobility maker: its hook a(model, ctx, feature, set) gives the mobility factor in each equation set; when b() says migration is on, each species gets a migration flux in the field of the potential hook a(model, feature); aI_() adds setting entries.
package com.zentaria.transport.a.a;

import com.zentaria.applapi.Appl2Model;
import com.zentaria.applapi.SettingsHandler;
import com.zentaria.applapi.e;
import com.zentaria.applapi.util.ap;
import com.zentaria.applapi.util.t;
import com.zentaria.applapi.variables.h;
import com.zentaria.applapi.variables.k;
import com.zentaria.model.internal.physics.PhysicalConstantID;
import com.zentaria.model.internal.physics.PhysicalQuantityID;
import com.zentaria.model.internal.physics.PhysicsFeature;
import com.zentaria.transport.util.MassTransportDB;

public abstract class i implements SettingsHandler {
    /** The setting entries the maker adds; none by default. */
    public t[] aI_() { return null; }

    protected k a(Appl2Model model, e ctx, PhysicsFeature feature, ap set) { return null; }

    /** The potential the migration term uses. */
    protected k a(Appl2Model model, PhysicsFeature feature) { return null; }

    /** Whether the species migrate in the potential's field. */
    public boolean b() { return false; }

    @Override
    public void a(Appl2Model model, e ctx, PhysicsFeature feature) {
        for (ap set : model.k()) {
            k mobility = a(model, ctx, feature, set);
            k potential = b() ? a(model, feature) : null;
            if (mobility == null || potential == null) continue;
            // -z_i u_i F fm c_i grad(phi) for each species
            k faraday = model.a(PhysicalConstantID.FARADAY_CONSTANT);
            for (h species : model.getDependentVariables(PhysicalQuantityID.CONCENTRATION)) {
                String suffix = "_" + species;
                k zu = new k(model.q() + MassTransportDB.Var.cv.name() + suffix).e(new k(model.q() + MassTransportDB.Var.cd.name() + suffix));
                model.a(MassTransportDB.Var.aY, "_migration" + suffix, zu.e(faraday).e(mobility).e(species).e(potential.d(set)).m(), feature.selection(), set, model.f());
            }
        }
    }
}
