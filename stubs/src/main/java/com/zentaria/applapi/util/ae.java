// Stand-in for the host's physical-quantity helper under its obfuscated name: the name of the setting through which a feature reads a quantity.
package com.zentaria.applapi.util;

import com.zentaria.model.internal.ParameterContainer;
import com.zentaria.model.internal.physics.IPhysicalQuantity;
import com.zentaria.model.internal.physics.PhysicsFeature;

public class ae extends PhysicalQuantityUtil {
    public static String a(ParameterContainer feature, IPhysicalQuantity quantity, String[] components) {
        return getExpression((PhysicsFeature) feature, quantity, components);
    }

    public static String a(ParameterContainer feature, IPhysicalQuantity quantity) {
        return getExpression((PhysicsFeature) feature, quantity);
    }
}
