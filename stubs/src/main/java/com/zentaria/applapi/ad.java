// Stand-in for the host's feature maker under its obfuscated name: b adds equations, c adds constraints.
package com.zentaria.applapi;

import com.zentaria.model.internal.physics.PhysicsFeature;

public interface ad extends ActiveInterface, VariableSource, QuantityProvider, VariableProvider, PhysicsContributor {
    default void b(Appl2Model am, e ctx, PhysicsFeature pf) { }
    default void c(Appl2Model am, e ctx, PhysicsFeature pf) { }
}
