// Stand-in for the host's per-quantity solver feature: a solver hint naming the quantity, printed by toString().
package com.zentaria.transport.common.contributions;

import com.zentaria.applapi.SolverFeature;
import com.zentaria.model.internal.physics.IPhysicalQuantity;

public class QuantitySolverFeature implements SolverFeature {
    private final IPhysicalQuantity quantity;

    public QuantitySolverFeature(IPhysicalQuantity quantity) { this.quantity = quantity; }

    @Override
    public String toString() { return "solver settings for " + quantity.varName(); }
}
