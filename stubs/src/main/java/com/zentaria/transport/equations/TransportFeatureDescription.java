// Stand-in for the host's transport equation display: an equation description with the Nernst-Planck flux builders (LaTeX).
package com.zentaria.transport.equations;

import com.zentaria.applapi.EquationDescription;
import com.zentaria.applapi.FormulaBuilder;
import com.zentaria.applapi.ModelContext;
import com.zentaria.model.internal.StudyFeature;
import com.zentaria.model.internal.physics.PhysicsFeature;

public class TransportFeatureDescription extends EquationDescription {
    public TransportFeatureDescription(StudyFeature study, PhysicsFeature feature, ModelContext ctx) { }

    /** The species flux: diffusion, migration in the potential, and convection when convective is set. */
    public static FormulaBuilder buildFluxExpression(boolean convective, boolean diffusion, boolean migration, boolean isSource, String potential) {
        return flux(convective, diffusion, migration, potential, "i");
    }

    /** The flux equation N_i = ..., with effective coefficients when effective is set. */
    public static FormulaBuilder buildFluxEquation(boolean diffusion, boolean migration, boolean effective, String potential) {
        return new FormulaBuilder("\\mathbf{N}_{i} = ").appendFormula(flux(false, diffusion, migration, potential, effective ? "i,\\textrm{eff}" : "i"));
    }

    private static FormulaBuilder flux(boolean convective, boolean diffusion, boolean migration, String potential, String coeff) {
        FormulaBuilder fb = new FormulaBuilder();
        if (diffusion) fb.append(" - D_{" + coeff + "} \\nabla c_{i}");
        if (migration) fb.append(" - z_{i} u_{m," + coeff + "} F c_{i} \\nabla " + potential);
        if (convective) fb.append(" + \\mathbf{u} c_{i}");
        return fb;
    }
}
