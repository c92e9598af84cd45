// Stand-in for the host's physical quantity: a quantity with a default variable name that can be compared by ID.
package com.zentaria.model.internal.physics;

public interface IPhysicalQuantity {
    /** The default name of a variable of this quantity. */
    String varName();

    /** True when other stands for the same quantity ID. */
    boolean hasSameID(IPhysicalQuantity other);
}
