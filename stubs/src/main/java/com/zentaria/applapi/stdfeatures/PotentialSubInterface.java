// Stand-in for the host's potential sub-interface: a named sub-feature of the potential interface that creates it.
package com.zentaria.applapi.stdfeatures;

import com.zentaria.applapi.ModelContext;
import com.zentaria.applapi.PhysicsInterfaceBase;
import com.zentaria.applapi.ai;

public class PotentialSubInterface extends PhysicsInterfaceBase {
    public PotentialSubInterface(ModelContext ctx, ai parent) {
        super(parent.featureName() + "Potential", parent.featureDescr(), parent.featureTag() + "pot", ctx);
    }
}
