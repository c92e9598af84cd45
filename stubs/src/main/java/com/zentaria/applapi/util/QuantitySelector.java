// Stand-in for the host's model-input setting of a feature: the quantities the feature reads as model inputs (temperature by default), each shown as a setting or switched off, in which case the model's own value applies.
package com.zentaria.applapi.util;

import com.zentaria.applapi.bf;
import com.zentaria.applapi.e;
import com.zentaria.applapi.v;
import com.zentaria.model.internal.physics.IPhysicalQuantity;
import com.zentaria.model.internal.physics.PhysicalQuantityID;

import java.util.LinkedHashMap;
import java.util.Map;

public class QuantitySelector implements bf {
    /** The model's own value of each input quantity, which an input takes until it is set. */
    private static final Map<IPhysicalQuantity, String> DEFAULTS = Map.of(PhysicalQuantityID.TEMPERATURE, "293.15[K]");

    private final Map<IPhysicalQuantity, Boolean> inputs = new LinkedHashMap<>();

    public QuantitySelector() { inputs.put(PhysicalQuantityID.TEMPERATURE, true); }

    public void setQuantityEnabled(IPhysicalQuantity quantity, boolean enabled) { inputs.put(quantity, enabled); }

    public void d(v def, e ctx) {
        for (Map.Entry<IPhysicalQuantity, Boolean> input : inputs.entrySet()) {
            def.declareInput(ModelInputUtil.getInputName(null, input.getKey()), input.getKey(), DEFAULTS.get(input.getKey()), input.getValue());
        }
    }
}
