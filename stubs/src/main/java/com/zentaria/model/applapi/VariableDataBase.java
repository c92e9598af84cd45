// Stand-in for the host's variable-table entry: a named variable with description, symbol, quantity and material name.
package com.zentaria.model.applapi;

import com.zentaria.model.internal.physics.IPhysicalQuantity;

public interface VariableDataBase {
    String name();

    String descr();

    String symbol();

    IPhysicalQuantity id();

    String matName();
}
