/*
 * Adds two formulas for solid charge conservation. The first is the divergence of is equal to Qsi
 * minus ivtot, followed by the solid current law. The second defines ivtot as a sum over m plus
 * ivdl. The conductivity lines depend on which of epss and fs is active, with epss checked first.
 */
package com.zentaria.bfc.equations;

import com.zentaria.applapi.EquationDisplay;
import com.zentaria.applapi.FormulaBuilder;
import com.zentaria.applapi.ModelContext;
import com.zentaria.bfc.util.BFCDB;
import com.zentaria.model.internal.StudyFeature;
import com.zentaria.model.internal.physics.PhysicsFeature;

public class SolidChargeConservation extends EquationDisplay {
    public SolidChargeConservation(StudyFeature sf, PhysicsFeature pf, ModelContext mi) {
        FormulaBuilder fb = new FormulaBuilder();
        fb.append(new StringBuilder("\\nabla \\cdot{}").append(BFCDB.Var.is.symbol()).toString());
        fb.markAlignment();

        fb.append(" = ").append(BFCDB.Var.Qsi.symbol() + " - " + BFCDB.Var.ivtot.symbol());
        addFormula(fb);
        // Lines appended below still belong to the formula added above
        if (pf.isActive(BFCDB.Var.epss.name())) {
            // With epss, the effective conductivity is epss to the power 1.5 times sigma; with fs,
            // it is fs times sigma; otherwise a plain sigma_s symbol is written.
            fb.newLine();
            fb.append(BFCDB.Var.is.symbol()).append(" = - ").append("\\sigma_{s,eff}").gradient(BFCDB.Var.phis.symbol());
            fb.newLine();
            fb.append("\\sigma_{s,eff} = {" + BFCDB.Var.epss.symbol() + "}^{1.5}" + BFCDB.Var.sigma.symbol());
        } else if (pf.isActive(BFCDB.Var.fs.name())) {
            fb.newLine();
            fb.append(BFCDB.Var.is.symbol()).append(" = - ").append("\\sigma_{s,eff}").gradient(BFCDB.Var.phis.symbol());
            fb.newLine();
            fb.append("\\sigma_{s,eff} = " + BFCDB.Var.fs.symbol() + "{" + BFCDB.Var.sigma.symbol() + "}");
        } else {
            fb.newLine();
            fb.append(BFCDB.Var.is.symbol()).append(" = - ").append("\\sigma_{s}").gradient(BFCDB.Var.phis.symbol());
        }

        addFormula(totalCurrentFormula());
    }

    /**
     * Public and static, so it can be called without an instance; each call returns a new builder
     * holding only the ivtot definition.
     */
    public static FormulaBuilder totalCurrentFormula() {
        FormulaBuilder fb = new FormulaBuilder();

        fb.append(BFCDB.Var.ivtot.symbol()).append(" = ").appendExpression("\\sum_{m} {i}_{\\textrm{v}, m} ");
        fb.append(" + " + BFCDB.Var.ivdl.symbol());
        return fb;
    }
}
