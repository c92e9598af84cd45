// Stand-in for the host's physical-quantity helper: names the setting of a feature that holds its input of a quantity.
package com.zentaria.applapi.util;

import com.zentaria.model.internal.physics.IPhysicalQuantity;
import com.zentaria.model.internal.physics.PhysicsFeature;

public class PhysicalQuantityUtil {
    /** The name of the feature's input setting for the quantity; the stand-in's inputs are scalars, so no component is picked. */
    public static String getExpression(PhysicsFeature feature, IPhysicalQuantity quantity, String... components) {
        return ModelInputUtil.getInputName(feature, quantity);
    }
}
