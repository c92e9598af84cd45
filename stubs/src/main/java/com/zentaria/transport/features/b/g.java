// Stand-in for the host's ionic-phase transport feature: a feature and maker whose hooks name the potential (a) and the diffusion (b) and mobility (c) factors.
package com.zentaria.transport.features.b;

import com.zentaria.applapi.Appl2Model;
import com.zentaria.applapi.ModelContext;
import com.zentaria.applapi.ad;
import com.zentaria.applapi.ai;
import com.zentaria.applapi.av;
import com.zentaria.applapi.l;
import com.zentaria.applapi.variables.k;
import com.zentaria.model.internal.Selection;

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

    @Override
    public String toString() { return featureName(); }
}
