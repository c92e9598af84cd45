/*
 * Builds the double-layer current density formula, which depends on whether the study includes a
 * transient or a frequency analysis. Both checks ask AnalysisTypeCheck about this study feature
 * against the model's physics interface. isTotal chooses between the idl symbol and the ivdl
 * symbol; only ivdl also carries the av_dl factor.
 */
package com.zentaria.bfc.equations;

import com.zentaria.applapi.AnalysisTypeCheck;
import com.zentaria.applapi.EquationDisplay;
import com.zentaria.applapi.FormulaBuilder;
import com.zentaria.applapi.ModelContext;
import com.zentaria.applapi.variables.VariableDB;
import com.zentaria.bfc.util.BFCDB;
import com.zentaria.model.analysis.AnalysisID;
import com.zentaria.model.analysis.ComAnalysisID;
import com.zentaria.model.internal.StudyFeature;
import com.zentaria.model.internal.physics.Physics;
import com.zentaria.model.internal.physics.PhysicsFeature;

public class DoubleLayerCurrent extends EquationDisplay {
    public DoubleLayerCurrent(StudyFeature sf, PhysicsFeature dlf, ModelContext mi, boolean isTotal) {

        FormulaBuilder fb = new FormulaBuilder();

        Physics fim = mi.getModelApplMode();
        boolean sfIsFreq = AnalysisTypeCheck.hasAnalysisType((ModelContext) fim.getApp(), sf, fim, new AnalysisID[] { ComAnalysisID.Frequency });
        boolean sfIsTrans = AnalysisTypeCheck.hasAnalysisType((ModelContext) fim.getApp(), sf, fim, new AnalysisID[] { ComAnalysisID.Transient });
        // If the study has neither analysis type, nothing is appended and an empty formula is
        // added at the end.
        if (sfIsTrans || sfIsFreq) {
            if (!isTotal) {
                fb.append(BFCDB.Var.ivdl.symbol());
            } else {
                fb.append(BFCDB.Var.idl.symbol());
            }
            fb.append(" = ");
            // Transient takes precedence when both checks hold; the bracket holds the time
            // derivative of phis minus that of phil.
            if (sfIsTrans) {

                fb.append("\\left(").fraction(new StringBuilder("\\partial").append(BFCDB.Var.phis.symbol()).toString(), "\\partial t ");
                fb.append(" - ").fraction(new StringBuilder("\\partial").append(BFCDB.Var.phil.symbol()).toString(), "\\partial t ");
                fb.append("\\right)");
            } else {
                // For a frequency study, the time derivatives become the i symbol times the plain
                // difference phis minus phil.
                fb.append(VariableDB.ApiVar.i.symbol());
                fb.append("\\left(");
                fb.append(BFCDB.Var.phis.symbol() + " - " + BFCDB.Var.phil.symbol());
                fb.append("\\right)");
            }
            // Factors follow the bracket in a fixed order. For example, the non-total form reads
            // ivdl = (…) av_dl Cdl, and the total form reads idl = (…) Cdl.
            if (!isTotal) {
                fb.append(BFCDB.Var.av_dl.symbol());
            }
            fb.append(BFCDB.Var.Cdl.symbol());
        }
        addFormula(fb);
    }
}
