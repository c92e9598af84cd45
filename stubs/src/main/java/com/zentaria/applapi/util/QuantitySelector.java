// Stand-in for the host's model-input setting of a feature: the quantities the feature reads as model inputs (temperature by default), each on or off; declares one setting per input that is on.
package com.zentaria.applapi.util;

import com.zentaria.applapi.bf;
import com.zentaria.applapi.e;
import com.zentaria.applapi.v;
import com.zentaria.model.internal.physics.IPhysicalQuantity;
import com.zentaria.model.internal.physics.PhysicalQuantityID;

import java.util.LinkedHashMap;
import java.util.Map;

public class QuantitySelector implements bf {
    private final Map<IPhysicalQuantity, Boolean> inputs = new LinkedHashMap<>();

    public QuantitySelector() { inputs.put(PhysicalQuantityID.TEMPERATURE, true); }

    public void setQuantityEnabled(IPhysicalQuantity quantity, boolean enabled) { inputs.put(quantity, enabled); }

    public void d(v def, e ctx) {
        for (Map.Entry<IPhysicalQuantity, Boolean> input : inputs.entrySet()) {
            if (input.getValue()) def.a(ModelInputUtil.getInputName(null, input.getKey()), "Model input " + input.getKey());
        }
    }
}
