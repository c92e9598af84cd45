/*
 * Porous electrode domain node. Its sub-interfaces are a domain reaction feature (electrolyte
 * part, not on a boundary) and a double-layer capacitance feature. Its study settings show the
 * total current definition followed by the liquid flux operator.
 */
package com.zentaria.bfc.contribution;

import com.zentaria.applapi.DomainType;
import com.zentaria.applapi.ModelContext;
import com.zentaria.applapi.StudyConstraints;
import com.zentaria.applapi.SubInterface;
import com.zentaria.bfc.electrode.DoubleLayerCapacitanceFeature;
import com.zentaria.bfc.electrode.ElectrodeDomainInterface;
import com.zentaria.bfc.equations.TotalCurrentDefinition;
import com.zentaria.bfc.leadacid2.LeadAcidEquations;
import com.zentaria.model.internal.StudyFeature;
import com.zentaria.model.internal.physics.PhysicsFeature;

/**
 * This class implements the Porous Electrode Domain feature node, e.g. for batteries
 */
public class PorousElectrodeDomain extends ElectrodeDomainInterface {
    DomainType[] domainTypes = null;

    public PorousElectrodeDomain(ModelContext context) {
        super(context);
    }

    @Override
    public SubInterface[] createSubInterfaces(ModelContext context) {
        // With electronic false and boundary false, ElectrodeReactionFeature adds all three weak
        // terms: the electrolyte potential, concentration and electronic potential couplings.
        return new SubInterface[]{new ElectrodeReactionFeature(context, false, false), new DoubleLayerCapacitanceFeature(context)};
    }

    @Override
    public StudyConstraints createStudySettings(StudyFeature study, PhysicsFeature physicsFeature, ModelContext context) {
        StudyConstraints constraints = new StudyConstraints();
        // Shown before the liquid flux operator; the true flag is passed through unchanged.
        constraints.add(new TotalCurrentDefinition(study, context, true));
        constraints.add(LeadAcidEquations.liquidFluxOperator(context, study, true));
        return constraints;
    }
}
