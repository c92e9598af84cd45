// Stand-in for the host's model-input setting of a feature, InputProperty spelling.
package com.zentaria.applapi.util;

import com.zentaria.model.internal.physics.IPhysicalQuantity;

public class InputProperty extends QuantitySelector {
    public void setInputEnabled(IPhysicalQuantity quantity, boolean enabled) { setQuantityEnabled(quantity, enabled); }
}
