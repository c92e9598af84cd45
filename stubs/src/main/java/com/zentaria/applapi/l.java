// Stand-in for the host's variable maker under its obfuscated name.
package com.zentaria.applapi;

import com.zentaria.model.internal.physics.PhysicsFeature;

public interface l extends FeatureDelegate, ContributionDelegate, EquationProvider, FeatureComponent, ModelContributor {
    default void a(Appl2Model am, e ctx, PhysicsFeature pf) { }
}
