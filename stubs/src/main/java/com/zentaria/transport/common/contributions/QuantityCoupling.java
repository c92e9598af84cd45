// Stand-in for the host's coupling to another quantity: an equation, variable and settings contributor that adds nothing of its own.
package com.zentaria.transport.common.contributions;

import com.zentaria.applapi.ModelContributor;
import com.zentaria.applapi.PhysicsContributor;
import com.zentaria.applapi.SettingsHandler;
import com.zentaria.model.internal.physics.IPhysicalQuantity;

public class QuantityCoupling implements PhysicsContributor, ModelContributor, SettingsHandler {
    private final IPhysicalQuantity quantity;

    public QuantityCoupling(IPhysicalQuantity quantity) { this.quantity = quantity; }

    @Override
    public String toString() { return "coupling to " + quantity.varName(); }
}
