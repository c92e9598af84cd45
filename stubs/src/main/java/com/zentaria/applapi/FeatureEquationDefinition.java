// Stand-in for the host's variable maker, kinetics spelling.
package com.zentaria.applapi;

import com.zentaria.model.internal.physics.PhysicsFeature;

public interface FeatureEquationDefinition extends l {
    default void defineKinetics(Appl2Model am, ModelContext ctx, PhysicsFeature pf) { }
}
