// Stand-in for the host's feature maker, quantity-provider spelling.
package com.zentaria.applapi;

import com.zentaria.model.internal.physics.PhysicsFeature;

public interface QuantityProvider extends FeatureMaker {
    default void addEquations(Appl2Model am, ModelContext ctx, PhysicsFeature pf) { }
    default void addConstraints(Appl2Model am, ModelContext ctx, PhysicsFeature pf) { }
}
