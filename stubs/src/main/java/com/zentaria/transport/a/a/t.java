// Stand-in for the host's current-density maker: records the quantity and the current variable it is built from.
package com.zentaria.transport.a.a;

import com.zentaria.applapi.l;
import com.zentaria.model.applapi.VariableDataBase;
import com.zentaria.model.internal.physics.IPhysicalQuantity;

public class t implements l {
    private final IPhysicalQuantity quantity;
    private final VariableDataBase current;

    public t(IPhysicalQuantity quantity, VariableDataBase current) {
        this.quantity = quantity;
        this.current = current;
    }

    @Override
    public String toString() { return current.name() + " from " + (quantity == null ? "?" : quantity.varName()); }
}
