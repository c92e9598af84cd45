// Stand-in for the host's physical-quantity helper: names the setting of a feature through which it takes a quantity.
package com.zentaria.applapi.util;

import com.zentaria.model.internal.physics.IPhysicalQuantity;
import com.zentaria.model.internal.physics.PhysicsFeature;

public class PhysicalQuantityUtil {
    /** The name of the setting through which the feature takes the quantity: its model input or its property of that quantity. */
    public static String getExpression(PhysicsFeature feature, IPhysicalQuantity quantity, String... components) {
        String name = feature.settings().nameOf(quantity);
        return name != null ? name : ModelInputUtil.getInputName(feature, quantity);
    }
}
