/*
 * Builds the overpotential formula eta = phis [− deltaphi] − phil − Eeq. The solid or liquid
 * potential is swapped for an external one when requested.
 */
package com.zentaria.bfc.equations;

import com.zentaria.applapi.EquationDisplay;
import com.zentaria.applapi.FormulaBuilder;
import com.zentaria.applapi.ModelContext;
import com.zentaria.bfc.util.BFCDB;
import com.zentaria.model.internal.StudyFeature;

public class OverpotentialDefinition extends EquationDisplay {
    public OverpotentialDefinition(ModelContext mi, StudyFeature sf, boolean includedeltaphi, boolean includeexternal, boolean incloh) {
        FormulaBuilder fb = new FormulaBuilder();
        String phis;
        String phil;
        // includeexternal alone gives phisext with phil, and together with incloh it gives phis
        // with philext. Without includeexternal, incloh changes nothing.
        if (includeexternal) {
            if (incloh) {
                phis = BFCDB.Var.phis.symbol();
                phil = BFCDB.Var.philext.symbol();
            } else {
                phis = BFCDB.Var.phisext.symbol();
                phil = BFCDB.Var.phil.symbol();
            }
        } else {
            phis = BFCDB.Var.phis.symbol();
            phil = BFCDB.Var.phil.symbol();
        }
        fb.append(BFCDB.Var.eta.symbol() + " = " + phis);
        // The optional deltaphi term sits between the solid potential and the liquid potential.
        if (includedeltaphi) {
            fb.append(" - " + BFCDB.Var.deltaphi.symbol());
        }
        fb.append(" - " + phil);
        fb.append(" - " + BFCDB.Var.Eeq.symbol());
        addFormula(fb);
    }
}
