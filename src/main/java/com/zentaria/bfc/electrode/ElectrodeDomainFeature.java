package com.zentaria.bfc.electrode;

import com.zentaria.applapi.Appl2Model;
import com.zentaria.applapi.ModelContext;
import com.zentaria.applapi.variables.ModelVariable;
import com.zentaria.bfc.util.BFCDB;
import com.zentaria.model.internal.physics.PhysicalQuantityID;
import com.zentaria.model.internal.physics.PhysicsFeature;
import com.zentaria.transport.util.MassTransportDB;

/**
 * Electrode reaction of the electrolyte-electrode boundaries. Its local current enters the
 * electrolyte potential equation, and the electrode potential equation on the electrode side or
 * where both phases are solved for. It has no species terms.
 */
public class ElectrodeDomainFeature extends ElectrodeReactionBase {

    /**
     * Always the ElectrodeReaction resource: the parents create their default reaction under that
     * name for either orientation.
     */
    public ElectrodeDomainFeature(ModelContext context, boolean reversed, boolean boundary) {
        super(BFCDB.Res.ElectrodeReaction, context);
        setReversed(reversed);
        setBoundary(boundary);
    }

    @Override
    public void createCoupling(Appl2Model model, ModelContext context, PhysicsFeature feature) {
        // the local current density the kinetics defines under the feature tag
        ModelVariable iloc = model.getFeatureVariable(MassTransportDB.Var.ay, "_" + feature.tag(), feature.selection());

        if (!isElectronic()) {
            model.addContribution(iloc.multiply(
                    model.getQuantity(PhysicalQuantityID.ELECTRICPOTENTIALIONICPHASE, new String[0]).test()),
                    feature.selection(), new boolean[]{true});
        }
        // An electrolyte-side boundary reaction leaves the electrode potential external.
        if (isElectronic() || !isBoundary()) {
            model.addContribution(iloc.multiply(
                    model.getQuantity(PhysicalQuantityID.ELECTRICPOTENTIALELECTRONICPHASE, new String[0]).test()).negate(),
                    feature.selection(), new boolean[]{true});
        }
    }
}
