// Stand-in for the host's model-input setting of a feature, ModelInputHandler spelling.
package com.zentaria.applapi.util;

import com.zentaria.model.internal.physics.IPhysicalQuantity;

public class ModelInputHandler extends ParameterHandler {
    public void setEnabled(IPhysicalQuantity quantity, boolean enabled) { setQuantityEnabled(quantity, enabled); }
}
