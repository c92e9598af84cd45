// Stand-in for the host's input setting of a physical quantity (obfuscated name): the feature's own value of the quantity, with its default.
package com.zentaria.applapi.util;

import com.zentaria.model.applapi.ResourceDataBase;
import com.zentaria.model.internal.physics.IPhysicalQuantity;

/** Named like the model inputs of QuantitySelector, so ae.a refers to it. */
public class t extends ParameterDefinition {
    public t(IPhysicalQuantity quantity, String[][] defaults) {
        this(ModelInputUtil.getInputName(null, quantity), quantity, defaults);
    }

    private t(String name, IPhysicalQuantity quantity, String[][] defaults) {
        super(name, "Model input " + quantity, name, defaults, new ResourceDataBase[0]);
    }
}
