// Stand-in for the host's mobility maker: its hook a(model, ctx, feature, species) defines the mobility factor, run for each species.
package com.zentaria.transport.a.a;

import com.zentaria.applapi.Appl2Model;
import com.zentaria.applapi.SettingsHandler;
import com.zentaria.applapi.e;
import com.zentaria.applapi.util.ap;
import com.zentaria.applapi.util.t;
import com.zentaria.applapi.variables.k;
import com.zentaria.model.internal.physics.PhysicsFeature;

public abstract class i implements SettingsHandler {
    /** The setting entries the maker adds; none by default. */
    public t[] aI_() { return null; }

    protected k a(Appl2Model model, e ctx, PhysicsFeature feature, ap species) { return null; }

    /** The potential the migration term uses. */
    protected k a(Appl2Model model, PhysicsFeature feature) { return null; }

    public boolean b() { return false; }

    @Override
    public void a(Appl2Model model, e ctx, PhysicsFeature feature) {
        ap[] all = model.k();
        if (all != null) for (ap species : all) a(model, ctx, feature, species);
    }
}
