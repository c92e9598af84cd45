/*
 * Builds the solid charge balance: the divergence of is equals an optional minus-ivtot term plus
 * Qsi. A second line, always present, gives is as minus a conductivity times the gradient of phis,
 * optionally scaled by a concentration factor.
 */
package com.zentaria.bfc.equations;

import com.zentaria.applapi.EquationDisplay;
import com.zentaria.applapi.FormulaBuilder;
import com.zentaria.applapi.ModelContext;
import com.zentaria.bfc.util.BFCDB;
import com.zentaria.model.internal.StudyFeature;
import com.zentaria.transport.util.MassTransportDB;

public class SolidChargeBalance extends EquationDisplay {
    public SolidChargeBalance(ModelContext mi, StudyFeature sf, boolean bcactive, boolean incltot, boolean emterm, boolean useConc) {
        FormulaBuilder fb = new FormulaBuilder();
        // As in the liquid balance, bcactive adds an alignment mark before the equals sign.
        if (bcactive) {
            fb.append(new StringBuilder("\\nabla \\cdot{}").append(BFCDB.Var.is.symbol()).toString());
            fb.markAlignment();
            fb.append(" = ");
        } else {
            fb.append(new StringBuilder("\\nabla \\cdot{}").append(BFCDB.Var.is.symbol()).toString()).append(" = ");
        }
        if (incltot) {
            // Here the total term is subtracted, giving − ivtot + Qsi, where the liquid balance
            // adds it.
            fb.append(new StringBuilder(" - ").append(BFCDB.Var.ivtot.symbol()).append(" + ").toString());
        }
        fb.append(BFCDB.Var.Qsi.symbol());
        fb.newLine();
        fb.append(BFCDB.Var.is.symbol()).append(" = ");
        // useConc prefixes am raised to exm and opens a parenthesis that is closed after the
        // gradient, so the whole term for is is scaled.
        if (useConc) {
            fb.append(String.valueOf(MassTransportDB.Var.am.symbol()) + "^" + "\\textrm{" + BFCDB.Var.exm.symbol() + "} (");
        }
        fb.append(" - ");
        if (!emterm) {
            fb.append(BFCDB.Var.sigma.symbol());
        } else {
            fb.append("\\sigma_{\\textrm{s,eff}}");
        }
        fb.gradient(BFCDB.Var.phis.symbol());
        if (useConc) {
            fb.append(")");
        }
        addFormula(fb);
    }
}
