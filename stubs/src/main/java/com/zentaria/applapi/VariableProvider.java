// Stand-in for the host's feature maker, variable-provider spelling.
package com.zentaria.applapi;

import com.zentaria.model.internal.physics.PhysicsFeature;

public interface VariableProvider extends FeatureMaker {
    default void defineEquations(Appl2Model am, ModelContext ctx, PhysicsFeature pf) { }
    default void defineConstraints(Appl2Model am, ModelContext ctx, PhysicsFeature pf) { }
}
