// Stand-in for the host's variable maker, equation-provider spelling.
package com.zentaria.applapi;

import com.zentaria.model.internal.physics.PhysicsFeature;

public interface EquationProvider extends VariableMaker {
    default void addVariableEquations(Appl2Model am, ModelContext ctx, PhysicsFeature pf) { }
}
