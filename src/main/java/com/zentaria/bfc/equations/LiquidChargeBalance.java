/*
 * Builds the liquid charge balance: the divergence of il equals an optional ivtot term plus Qli.
 * An optional second line gives il as minus a conductivity times the gradient of phil.
 */
package com.zentaria.bfc.equations;

import com.zentaria.applapi.EquationDisplay;
import com.zentaria.applapi.FormulaBuilder;
import com.zentaria.applapi.ModelContext;
import com.zentaria.bfc.util.BFCDB;
import com.zentaria.model.internal.StudyFeature;

public class LiquidChargeBalance extends EquationDisplay {
    public LiquidChargeBalance(ModelContext mi, StudyFeature sf, boolean bcactive, boolean incltot, boolean incloh, boolean emterm) {
        FormulaBuilder fb = new FormulaBuilder();
        if (bcactive) {
            fb.append(new StringBuilder("\\nabla \\cdot{}").append(BFCDB.Var.il.symbol()).toString());
            // When bcactive is set, an alignment mark goes before the equals sign so later lines
            // line up with it; the else branch writes the same text without the mark.
            fb.markAlignment();
            fb.append(" = ");
        } else {
            fb.append(new StringBuilder("\\nabla \\cdot{}").append(BFCDB.Var.il.symbol()).toString()).append(" = ");
        }
        if (incltot) {
            fb.append(new StringBuilder(String.valueOf(BFCDB.Var.ivtot.symbol())).append(" + ").toString());
        }
        fb.append(BFCDB.Var.Qli.symbol());
        if (incloh) {
            fb.newLine();
            fb.append(BFCDB.Var.il.symbol()).append(" = - ");
            // emterm replaces sigmal with a fixed effective-conductivity symbol.
            if (!emterm) {
                fb.append(BFCDB.Var.sigmal.symbol());
            } else {
                fb.append("\\sigma_{\\textrm{l,eff}}");
            }
            fb.gradient(BFCDB.Var.phil.symbol());
        }
        addFormula(fb);
    }
}
