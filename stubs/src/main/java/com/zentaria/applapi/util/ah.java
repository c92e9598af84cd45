// Stand-in for the host's model-input setting of a feature, ah spelling.
package com.zentaria.applapi.util;

import com.zentaria.model.internal.physics.IPhysicalQuantity;

public class ah extends ModelInputHandler {
    public void a(IPhysicalQuantity quantity, boolean enabled) { setQuantityEnabled(quantity, enabled); }
}
