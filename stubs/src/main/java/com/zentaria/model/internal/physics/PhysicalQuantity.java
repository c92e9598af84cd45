// Stand-in for the host's physical quantity definition: records the ID, variable name and spec a provider gives.
package com.zentaria.model.internal.physics;

import com.zentaria.model.param.ParamSpec;

public class PhysicalQuantity {
    private final PhysicalQuantityID id;
    private final String varName;
    private final ParamSpec spec;

    /**
     * userDefined tells a quantity made by the user from one a provider supplies; the stand-in
     * only has supplied ones, so it does not keep the flag.
     */
    public PhysicalQuantity(PhysicalQuantityID id, String varName, ParamSpec spec, boolean userDefined) {
        this.id = id;
        this.varName = varName;
        this.spec = spec;
    }

    public PhysicalQuantityID getID() {
        return id;
    }

    public String getVarName() {
        return varName;
    }

    public ParamSpec getSpec() {
        return spec;
    }
}
