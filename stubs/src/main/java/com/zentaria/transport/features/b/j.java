// Stand-in for the host's species extra feature: the model-level list of the species of a quantity.
package com.zentaria.transport.features.b;

import com.zentaria.applapi.AnalysisTypeCheck;
import com.zentaria.applapi.ModelContext;
import com.zentaria.applapi.av;
import com.zentaria.model.internal.physics.PhysicalQuantityID;

public class j implements av {
    private final ModelContext ctx;
    private final PhysicalQuantityID quantity;

    public j(ModelContext ctx, PhysicalQuantityID quantity) {
        this.ctx = ctx;
        this.quantity = quantity;
    }

    public String toString() { return "species of " + quantity + ": " + String.join(", ", AnalysisTypeCheck.getComponentNames(ctx, quantity)); }
}
