// Stand-in for the host's ionic-phase transport feature: a feature and maker that builds each species' Nernst-Planck flux from the potential (hook a) and the diffusion (b) and mobility (c) factors its subclass names.
package com.zentaria.transport.features.b;

import com.zentaria.applapi.Appl2Model;
import com.zentaria.applapi.ModelContext;
import com.zentaria.applapi.ad;
import com.zentaria.applapi.ai;
import com.zentaria.applapi.av;
import com.zentaria.applapi.e;
import com.zentaria.applapi.l;
import com.zentaria.applapi.util.ap;
import com.zentaria.applapi.variables.h;
import com.zentaria.applapi.variables.k;
import com.zentaria.model.internal.Selection;
import com.zentaria.model.internal.physics.PhysicalConstantID;
import com.zentaria.model.internal.physics.PhysicalQuantityID;
import com.zentaria.model.internal.physics.PhysicsFeature;
import com.zentaria.transport.util.MassTransportDB;

public abstract class g extends ai implements ad, l, av {
    /** Whether the transport terms are switched on. */
    protected final boolean active;

    public g(ModelContext ctx, boolean active) {
        super(ctx);
        this.active = active;
    }

    protected k a(Appl2Model model, Selection selection) { return null; }
    protected k b(Appl2Model model, Selection selection) { return null; }
    protected k c(Appl2Model model, Selection selection) { return null; }

    /** N_i = -D_i fD grad c_i - z_i u_i F fm c_i grad phi for each species, on the feature's selection (the interface's when it is an extra feature). */
    public void a(Appl2Model model, e ctx, PhysicsFeature feature) {
        Selection where = where(ctx, feature);
        k potential = active ? a(model, where) : null;
        if (potential == null) return;
        k diffusion = b(model, where), mobility = c(model, where), faraday = model.a(PhysicalConstantID.FARADAY_CONSTANT);
        ap frame = model.j();
        for (h species : model.getDependentVariables(PhysicalQuantityID.CONCENTRATION)) {
            String suffix = "_" + species;
            k migration = species(model, MassTransportDB.Var.cv, suffix).e(species(model, MassTransportDB.Var.cd, suffix)).e(faraday).e(mobility).e(species).e(potential.d(frame));
            model.a(MassTransportDB.Var.aY, "_total" + suffix, species(model, MassTransportDB.Var.G, suffix).e(diffusion).e(species.d(frame)).m().d(migration), where, model.f());
        }
    }

    static Selection where(e ctx, PhysicsFeature feature) { return feature != null ? feature.selection() : ctx.getModelApplMode().selection(); }

    static k species(Appl2Model model, MassTransportDB.Var var, String suffix) { return new k(model.q() + var.name() + suffix); }

    @Override
    public String toString() { return featureName(); }
}
