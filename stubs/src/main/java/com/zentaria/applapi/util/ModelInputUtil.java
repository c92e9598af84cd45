// Stand-in for the host's model-input naming: the setting that holds a feature's input of a quantity.
package com.zentaria.applapi.util;

import com.zentaria.model.internal.physics.IPhysicalQuantity;
import com.zentaria.model.internal.physics.PhysicsFeature;

public class ModelInputUtil {
    public static String getInputName(PhysicsFeature feature, IPhysicalQuantity quantity) {
        return "minput_" + quantity.toString().toLowerCase();
    }
}
