/*
 * Sets up an electrolyte–electrode boundary node. It creates a boundary reaction sub-interface and
 * an electrolyte current density sub-interface, creates a locked reaction child node after
 * creation, and builds the displayed boundary current equations. The inherited reversed flag
 * drives all three steps. It picks the electronic or electrolyte reaction variant, the child's
 * resource tag, the sign of the current balance, and whether the liquid flux operator is shown.
 */
package com.zentaria.bfc.contribution;

import com.zentaria.applapi.FormulaBuilder;
import com.zentaria.applapi.ModelContext;
import com.zentaria.applapi.StudyConstraints;
import com.zentaria.applapi.SubInterface;
import com.zentaria.applapi.variables.VariableDB;
import com.zentaria.bfc.electrode.ElectrolyteCurrentDensity;
import com.zentaria.bfc.electrode.ElectrolyteElectrodeBoundary;
import com.zentaria.bfc.equations.BoundaryElectrodeCurrent;
import com.zentaria.bfc.leadacid2.LeadAcidEquations;
import com.zentaria.bfc.util.BFCDB;
import com.zentaria.model.internal.ModelEntityFlags;
import com.zentaria.model.internal.StudyFeature;
import com.zentaria.model.internal.physics.PhysicsFeature;

public class ElectrodeReactionGroup extends ElectrolyteElectrodeBoundary {

    public ElectrodeReactionGroup(ModelContext context) {
        super(context);
    }

    public ElectrodeReactionGroup(ModelContext context, boolean electronic) {
        super(context, electronic);
    }

    @Override
    public SubInterface[] createSubInterfaces(ModelContext context) {
        // reversed is passed as the electronic flag with boundary set to true. So the non-reversed
        // case adds the electrolyte potential and concentration terms, and the reversed case adds
        // only the negated electronic potential term.
        return new SubInterface[]{new ElectrodeReactionFeature(context, reversed, true),new ElectrolyteCurrentDensity(context,reversed)};
    }

    /**
     * Creates the locked electrode reaction child node.
     */
    @Override
    public void postCreateInit(PhysicsFeature feature) {
        // This must pair with the resource that the ElectrodeReactionFeature constructor picks for
        // the same flag: reversed gives ElectronicElectrodeReaction.
        String etag = !reversed ? BFCDB.Res.ElectrodeReaction.name() : BFCDB.Res.ElectronicElectrodeReaction.name();
        // Deriving a unique tag from the resource's short name keeps the new child from clashing
        // with existing child tags.
        String tag = feature.feature().uniquetag(lookupResource(etag).getShortName());
        PhysicsFeature bfeature = feature.feature().create(tag, etag);
        bfeature.getEntityFlags().add(ModelEntityFlags.NOREMOVE.getLiteral());
        bfeature.getEntityFlags().add(ModelEntityFlags.NODEACTIVATE.getLiteral());
        // The child's selection is set to all entities and then locked.
        bfeature.selection().all();
        bfeature.selection().setLocked(true);
    }

    @Override
    public StudyConstraints createStudySettings(StudyFeature study, PhysicsFeature physicsFeature, ModelContext context) {

        BoundaryElectrodeCurrent constraint = new BoundaryElectrodeCurrent(study, physicsFeature, context, reversed);

        FormulaBuilder builder = new FormulaBuilder();
        if (!reversed){
            // The normal electrolyte current equals itot. The reversed branch below uses the
            // electronic current with the opposite sign, -itot.
            builder.dotProduct(BFCDB.Var.il.symbol(), VariableDB.ApiVar.normal.symbol()).append(" = ").append(BFCDB.Var.itot.symbol());
        }else{
            builder.dotProduct(BFCDB.Var.is.symbol(), VariableDB.ApiVar.normal.symbol()).append(" = - ").append(BFCDB.Var.itot.symbol());
        }
        // Both branches share the definition of itot as the sum of the reaction currents i_m plus
        // idl.
        builder.append(",\\quad{} ").append(BFCDB.Var.itot.symbol()).appendRaw(" = \\sum_{m} {i}_{m} + "+ BFCDB.Var.idl.symbol());

        constraint.add(builder);

        // The liquid flux operator is shown only on the electrolyte side.
        if (!reversed){
            constraint.add(LeadAcidEquations.liquidFluxOperator(context, study, true));
        }
        return constraint;
    }
}
