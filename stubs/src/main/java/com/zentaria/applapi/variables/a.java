// Stand-in for the host's dependent-quantity reference (obfuscated name): a physical quantity taken as an input that another interface solves for.
package com.zentaria.applapi.variables;

import com.zentaria.model.internal.physics.IPhysicalQuantity;

public class a implements IPhysicalQuantity {
    private final IPhysicalQuantity quantity;

    public a(IPhysicalQuantity quantity) { this.quantity = quantity; }

    public String varName() { return quantity.varName(); }

    public boolean hasSameID(IPhysicalQuantity other) {
        return quantity.hasSameID(other instanceof a ref ? ref.quantity : other);
    }

    public String toString() { return quantity.toString(); }
}
