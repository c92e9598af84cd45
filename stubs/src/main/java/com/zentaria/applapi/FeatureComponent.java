// Stand-in for the host's variable maker, component spelling.
package com.zentaria.applapi;

import com.zentaria.model.internal.physics.PhysicsFeature;

public interface FeatureComponent extends VariableMaker {
    default void defineVariables(Appl2Model am, ModelContext ctx, PhysicsFeature pf) { }
}
