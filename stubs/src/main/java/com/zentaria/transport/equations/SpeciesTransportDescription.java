// Stand-in for the host's species transport equation display: an equation description with the species-flux builder (LaTeX).
package com.zentaria.transport.equations;

import com.zentaria.applapi.EquationDescription;
import com.zentaria.applapi.FormulaBuilder;

public class SpeciesTransportDescription extends EquationDescription {
    /** The flux of species c with the given index suffix: diffusion and migration, plus convection in the total-flux form. */
    public static FormulaBuilder buildSpeciesFlux(String concentration, String index, boolean total) {
        FormulaBuilder fb = new FormulaBuilder("\\mathbf{N}" + index + " = - D" + index + " \\nabla " + concentration);
        fb.append(" - z" + index + " {u_{m}}" + index + " F " + concentration + " \\nabla \\phi_{l}");
        if (total) fb.append(" + \\mathbf{u} " + concentration);
        return fb;
    }
}
