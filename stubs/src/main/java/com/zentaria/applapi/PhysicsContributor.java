// Stand-in for the host's feature maker, contributor spelling.
package com.zentaria.applapi;

import com.zentaria.model.internal.physics.PhysicsFeature;

public interface PhysicsContributor extends FeatureMaker {
    default void createModelEquations(Appl2Model am, ModelContext ctx, PhysicsFeature pf) { }
    default void onModelCreated(Appl2Model am, ModelContext ctx, PhysicsFeature pf) { }
}
