// Stand-in for the host's quantity helper: names the input setting of a quantity that another interface solves for.
package com.zentaria.applapi.util;

import com.zentaria.applapi.variables.a;
import com.zentaria.model.internal.physics.IPhysicalQuantity;
import com.zentaria.model.internal.physics.PhysicsFeature;

public class QuantityUtil extends PhysicalQuantityUtil {
    public static String dependentQuantity(PhysicsFeature feature, IPhysicalQuantity quantity) {
        return getExpression(feature, new a(quantity));
    }
}
