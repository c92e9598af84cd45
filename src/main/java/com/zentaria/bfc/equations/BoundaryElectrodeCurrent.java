/*
 * Builds one displayed formula for an electrode-current boundary condition. It integrates over the
 * boundary the dot product of a with a current vector and sets that equal to either a given total
 * or a given value times the boundary measure. processSolid picks the current and its variable
 * pair: il with Itl or Ial when false, is with Its or Ias when true. The geometry dimension picks
 * dS or dl. Whichever branch runs, the builder is added once at the end.
 */
package com.zentaria.bfc.equations;

import com.zentaria.applapi.EquationDisplay;
import com.zentaria.applapi.FormulaBuilder;
import com.zentaria.applapi.ModelContext;
import com.zentaria.applapi.variables.VariableDB;
import com.zentaria.bfc.util.BFCDB;
import com.zentaria.model.internal.StudyFeature;
import com.zentaria.model.internal.physics.PhysicsFeature;

public class BoundaryElectrodeCurrent extends EquationDisplay {
    public BoundaryElectrodeCurrent(StudyFeature sf, PhysicsFeature berf, ModelContext mi, boolean processSolid) {
        FormulaBuilder fb = new FormulaBuilder();

        int geomSDim = mi.getSDimMax();
        // Only a 3D model makes this 2 and uses the dS forms; every other dimension goes to the
        // outer else-if chain and writes dl.
        int processCurrentsSDim = geomSDim - 1;
        if (processCurrentsSDim == 2) {
            if (!processSolid) {
                // The total form Itl is tested before the scaled form Ial, so Itl wins when both
                // are active.
                if (berf.isActive(BFCDB.Var.Itl.name())) {
                    fb.append("\\int_{\\partial \\Omega}")
                        .dot(new StringBuilder("(").append(VariableDB.ApiVar.a.symbol()).toString(), BFCDB.Var.il.symbol() + ")")
                        .append(" \\textrm{dS} ").append(" = ").appendExpression(BFCDB.Var.Itl.symbol());
                } else if (berf.isActive(BFCDB.Var.Ial.name())) {
                    // Ial is followed by the integral of dS over the boundary, making the right
                    // side Ial times the boundary area.
                    fb.append("\\int_{\\partial \\Omega}")
                        .dot(new StringBuilder("(").append(VariableDB.ApiVar.a.symbol()).toString(), BFCDB.Var.il.symbol() + ")")
                        .append(" \\textrm{dS} ").append(" = ")
                        .appendExpression(BFCDB.Var.Ial.symbol() + "{ \\int_{\\partial \\Omega} \\textrm{dS}}");
                }
            } else if (berf.isActive(BFCDB.Var.Its.name())) {
                // With processSolid true, the current becomes is and the Its and Ias pair is used,
                // tested in the same total-before-scaled order.
                fb.append("\\int_{\\partial \\Omega}")
                    .dot(new StringBuilder("(").append(VariableDB.ApiVar.a.symbol()).toString(), BFCDB.Var.is.symbol() + ")")
                    .append(" \\textrm{dS} ").append(" = ").appendExpression(BFCDB.Var.Its.symbol());
            } else if (berf.isActive(BFCDB.Var.Ias.name())) {
                fb.append("\\int_{\\partial \\Omega}")
                    .dot(new StringBuilder("(").append(VariableDB.ApiVar.a.symbol()).toString(), BFCDB.Var.is.symbol() + ")")
                    .append(" \\textrm{dS}").append(" = ")
                    .appendExpression(BFCDB.Var.Ias.symbol() + "{ \\int_{\\partial \\Omega} \\textrm{dS}}");
            }
        } else if (!processSolid) {
            if (berf.isActive(BFCDB.Var.Itl.name())) {
                fb.append("\\int_{\\partial \\Omega}")
                    .dot(new StringBuilder("(").append(VariableDB.ApiVar.a.symbol()).toString(), BFCDB.Var.il.symbol() + ")")
                    .append(" \\textrm{dl} ").append(" = ").appendExpression(BFCDB.Var.Itl.symbol());
            } else if (berf.isActive(BFCDB.Var.Ial.name())) {
                // In 2D or 1D, Ial multiplies the line integral of dl instead of a surface
                // integral.
                fb.append("\\int_{\\partial \\Omega}")
                    .dot(new StringBuilder("(").append(VariableDB.ApiVar.a.symbol()).toString(), BFCDB.Var.il.symbol() + ")")
                    .append(" \\textrm{dl} ").append(" = ")
                    .appendExpression(BFCDB.Var.Ial.symbol() + "\\int_{\\partial \\Omega} \\textrm{dl}");
            }
        } else if (berf.isActive(BFCDB.Var.Its.name())) {
            fb.append("\\int_{\\partial \\Omega}")
                .dot(new StringBuilder("(").append(VariableDB.ApiVar.a.symbol()).toString(), BFCDB.Var.is.symbol() + ")")
                .append(" \\textrm{dl} ").append(" = ").appendExpression(BFCDB.Var.Its.symbol());
        } else if (berf.isActive(BFCDB.Var.Ias.name())) {
            fb.append("\\int_{\\partial \\Omega}")
                .dot(new StringBuilder("(").append(VariableDB.ApiVar.a.symbol()).toString(), BFCDB.Var.is.symbol() + ")")
                .append(" \\textrm{dl} ").append(" = ")
                .appendExpression(BFCDB.Var.Ias.symbol() + "{ \\int_{\\partial \\Omega} \\textrm{dl}}");
        }
        // If neither variable of the chosen pair is active, the formula stays empty but is still
        // added.
        addFormula(fb);
    }
}
