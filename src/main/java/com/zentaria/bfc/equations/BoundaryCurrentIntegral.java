/*
 * Builds one displayed formula for a boundary condition: an integral over the boundary of (phis
 * minus phisgrnd) times the dot product of a with is. The model's maximum spatial dimension
 * chooses the measure, dS for surfaces or dl for lines. Whether Pts or Pas is active on the
 * feature chooses the right-hand side. The builder is added once, at the end of the constructor.
 */
package com.zentaria.bfc.equations;

import com.zentaria.applapi.EquationDisplay;
import com.zentaria.applapi.FormulaBuilder;
import com.zentaria.applapi.ModelContext;
import com.zentaria.applapi.variables.VariableDB;
import com.zentaria.bfc.util.BFCDB;
import com.zentaria.model.internal.StudyFeature;
import com.zentaria.model.internal.physics.PhysicsFeature;

public class BoundaryCurrentIntegral extends EquationDisplay {
    public BoundaryCurrentIntegral(StudyFeature sf, PhysicsFeature berf, ModelContext mi) {
        FormulaBuilder fb = new FormulaBuilder();
        // The boundary dimension is one less than the geometry dimension. A 3D model gives 2 and
        // takes the dS branches; 2D gives 1 and 1D gives 0, and both fall through to the dl
        // branches.
        int geomSDim = mi.getSDimMax();
        int processCurrentsSDim = geomSDim - 1;

        // Boundaries of a 3D geometry are surfaces, otherwise lines
        if (processCurrentsSDim == 2) {
            // Pts is checked before Pas, so if both are active only the Pts form is built, with
            // the bare Pts symbol on the right.
            if (berf.isActive(BFCDB.Var.Pts.name())) {
                fb.append("\\int_{\\partial \\Omega}").append("(").append(BFCDB.Var.phis.symbol()).append(" - ").append(BFCDB.Var.phisgrnd.symbol()).append(")").dot(new StringBuilder("(").append(VariableDB.ApiVar.a.symbol()).toString(), BFCDB.Var.is.symbol() + ")")
                    .append(" \\textrm{dS} ").append(" = ").appendExpression(BFCDB.Var.Pts.symbol());
            } else if (berf.isActive(BFCDB.Var.Pas.name())) {
                // With Pas, the right side is the Pas symbol followed by the integral of dS over
                // the boundary, so the given value is multiplied by the boundary measure.
                fb.append("\\int_{\\partial \\Omega}").append("(").append(BFCDB.Var.phis.symbol()).append(" - ").append(BFCDB.Var.phisgrnd.symbol()).append(")").dot(new StringBuilder("(").append(VariableDB.ApiVar.a.symbol()).toString(), BFCDB.Var.is.symbol() + ")")
                    .append(" \\textrm{dS}").append(" = ")
                    .appendExpression(BFCDB.Var.Pas.symbol() + "{ \\int_{\\partial \\Omega} \\textrm{dS}}");
            }
        } else if (berf.isActive(BFCDB.Var.Pts.name())) {
            fb.append("\\int_{\\partial \\Omega}").append("(").append(BFCDB.Var.phis.symbol()).append(" - ").append(BFCDB.Var.phisgrnd.symbol()).append(")").dot(new StringBuilder("(").append(VariableDB.ApiVar.a.symbol()).toString(), BFCDB.Var.is.symbol() + ")")
                .append(" \\textrm{dl} ").append(" = ").appendExpression(BFCDB.Var.Pts.symbol());
        } else if (berf.isActive(BFCDB.Var.Pas.name())) {
            fb.append("\\int_{\\partial \\Omega}").append("(").append(BFCDB.Var.phis.symbol()).append(" - ").append(BFCDB.Var.phisgrnd.symbol()).append(")").dot(new StringBuilder("(").append(VariableDB.ApiVar.a.symbol()).toString(), BFCDB.Var.is.symbol() + ")")
                .append(" \\textrm{dl} ").append(" = ")
                .appendExpression(BFCDB.Var.Pas.symbol() + "{ \\int_{\\partial \\Omega} \\textrm{dl}}");
        }
        // If neither Pts nor Pas is active, the builder stays empty and is still added.
        addFormula(fb);
    }
}
