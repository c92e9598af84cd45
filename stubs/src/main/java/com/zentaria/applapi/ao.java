// Stand-in for the host's multi-component field: n dependent variables of one quantity, named after the quantity and numbered from 1.
package com.zentaria.applapi;

import com.zentaria.model.internal.physics.PhysicalQuantityID;
import com.zentaria.model.internal.physics.Physics;

public class ao extends s {
    private final PhysicalQuantityID quantity;
    private final int count;
    private String countName;

    public ao(Physics physics, PhysicalQuantityID quantity, int count) {
        super(physics, quantity);
        this.quantity = quantity;
        this.count = count;
    }

    /** Names the setting that holds the number of components. */
    public void c(String countName) { this.countName = countName; }

    public String[] getComponentNames() {
        String[] names = new String[count];
        for (int i = 0; i < count; i++) names[i] = quantity.varName() + (i + 1);
        return names;
    }

    public String toString() { return super.toString() + (countName != null ? " [" + countName + " = " + count + "]" : ""); }
}
