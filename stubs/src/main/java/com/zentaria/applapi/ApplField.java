// Stand-in for the host's field: one dependent variable of a given quantity, named by the plug-in.
package com.zentaria.applapi;

import com.zentaria.model.applapi.IApplField;
import com.zentaria.model.internal.physics.IPhysicalQuantity;
import com.zentaria.model.internal.physics.Physics;

public class ApplField implements IApplField {
    private final String name;
    private final String descr;
    private final IPhysicalQuantity quantity;

    public ApplField(Physics physics, String name, String descr, IPhysicalQuantity quantity) {
        this.name = name;
        this.descr = descr;
        this.quantity = quantity;
    }

    public String getFieldID() { return quantity.toString(); }
    public IPhysicalQuantity getQuantity() { return quantity; }
    public String[] getComponentNames() { return new String[] { name }; }
    public String toString() { return getFieldID() + ": " + String.join(", ", getComponentNames()) + (descr != null ? " (" + descr + ")" : ""); }
}
