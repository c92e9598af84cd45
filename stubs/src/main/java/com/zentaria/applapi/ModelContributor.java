// Stand-in for the host's variable maker, model-contributor spelling.
package com.zentaria.applapi;

import com.zentaria.model.internal.physics.PhysicsFeature;

public interface ModelContributor extends VariableMaker {
    default void createModelVariables(Appl2Model am, ModelContext ctx, PhysicsFeature pf) { }
}
