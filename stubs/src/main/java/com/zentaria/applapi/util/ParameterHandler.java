// Stand-in for the host's model-input setting of a feature, ParameterHandler spelling.
package com.zentaria.applapi.util;

import com.zentaria.model.internal.physics.IPhysicalQuantity;

public class ParameterHandler extends InputProperty {
    public void setQuantityDependency(IPhysicalQuantity quantity, boolean enabled) { setQuantityEnabled(quantity, enabled); }
}
