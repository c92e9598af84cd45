/*
 * Builds the study-dependent equation display for a resistive-source feature. createStudySettings
 * asks whether the current study is stationary and whether it is transient. It passes both answers
 * into a lead-acid concentration balance written for the electrolyte concentration symbol, then
 * pairs that balance with the liquid source term for the same symbol.
 */
package com.zentaria.bfc.contribution;

import com.zentaria.applapi.AnalysisTypeCheck;
import com.zentaria.applapi.FormulaBuilder;
import com.zentaria.applapi.ModelContext;
import com.zentaria.applapi.StudyConstraints;
import com.zentaria.bfc.electrode.ResistiveSourceFeature;
import com.zentaria.bfc.leadacid2.LeadAcidEquations;
import com.zentaria.bfc.util.BFCDB;
import com.zentaria.model.analysis.AnalysisID;
import com.zentaria.model.analysis.ComAnalysisID;
import com.zentaria.model.applapi.ResourceDataBase;
import com.zentaria.model.internal.StudyFeature;
import com.zentaria.model.internal.physics.Physics;
import com.zentaria.model.internal.physics.PhysicsFeature;

public class AnalysisSettings extends ResistiveSourceFeature {

    public AnalysisSettings(ResourceDataBase resourceDB, ModelContext context) {
        super(resourceDB, context);
    }

    @Override
    public StudyConstraints createStudySettings(StudyFeature study, PhysicsFeature physicsFeature, ModelContext context) {
        StudyConstraints constraints = new StudyConstraints();
        Physics myPhys = context.getModelApplMode();

        // Each check compares against a single analysis ID, so for a study of any other type both
        // flags are false and are passed on as such.
        boolean isStationary = AnalysisTypeCheck.isAnalysis((ModelContext)myPhys.getApp(), study, myPhys, new AnalysisID[]{ComAnalysisID.Stationary});
        boolean isTransient = AnalysisTypeCheck.isAnalysis((ModelContext)myPhys.getApp(), study, myPhys, new AnalysisID[]{ComAnalysisID.Transient});

        // The concentration balance and the source term both use this one symbol, so both
        // displayed equations refer to the same variable.
        String quantityName = BFCDB.Var.cl.symbol();

        FormulaBuilder eqConcentration = LeadAcidEquations.concentrationBalance(quantityName,
                isStationary, isTransient, false, false, true, false);

        FormulaBuilder eqSource = LeadAcidEquations.liquidSourceTerm(quantityName, true);

        // The balance is added before the source term; the returned constraints keep this order.
        constraints.add(eqConcentration);

        constraints.add(eqSource);

        return constraints;

    }
}
