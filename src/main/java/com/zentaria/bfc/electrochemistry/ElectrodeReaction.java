/*
 * Electrode reaction feature built on PorousElectrodeReaction. Two flags set at construction,
 * withCorrection and withDiffusion, decide which electric potentials receive terms. For each
 * species from appl2Model.k(), b(Appl2Model, ...) combines this feature's local current with the
 * ionic-phase potential, with the electronic-phase potential (with m() applied), or with both. The
 * same flags also choose whether an extra SpeciesVariables entry is supplied.
 */
package com.zentaria.bfc.electrochemistry;

import com.zentaria.applapi.Appl2Model;
import com.zentaria.applapi.ad;
import com.zentaria.applapi.e;
import com.zentaria.applapi.util.ap;
import com.zentaria.applapi.variables.k;
import com.zentaria.bfc.util.BFCDB;
import com.zentaria.model.applapi.ResourceDataBase;
import com.zentaria.model.internal.LocalSelection;
import com.zentaria.model.internal.physics.PhysicalQuantityID;
import com.zentaria.model.internal.physics.PhysicsFeature;
import com.zentaria.transport.util.MassTransportDB;
import com.zentaria.util.exceptions.FlException;

import java.util.List;

/**
 * Electrode reaction feature.
 */
public class ElectrodeReaction extends PorousElectrodeReaction implements ad {

    public ElectrodeReaction(e modelContext, boolean correction, boolean diffusion) {
        super(BFCDB.Res.ElectrodeReaction, modelContext);
        withCorrection = correction;
        withDiffusion = diffusion;
    }

    /**
     * This constructor fixes withDiffusion to true, so only withCorrection picks the branches in
     * b(Appl2Model, ...).
     */
    public ElectrodeReaction(ResourceDataBase resourcedatabase, e modelContext, boolean correction) {
        super(resourcedatabase, modelContext);
        withCorrection = correction;
        withDiffusion = true;
    }

    /**
     * Without correction, a SpeciesVariables for concentration with flag true is added next to
     * this object. This matches the extra entry the parent adds in the same case.
     */
    public ad[] b(PhysicsFeature physicsFeature, e modelContext) throws FlException {
        if (!withCorrection) {
            return new ad[] { this, new SpeciesVariables(PhysicalQuantityID.CONCENTRATION, true) };
        }
        return new ad[] { this };
    }

    public void c(Appl2Model appl2Model, e modelContext, PhysicsFeature physicsFeature) {
    }

    public void b(Appl2Model appl2Model, e modelContext, PhysicsFeature physicsFeature) {
        LocalSelection selection = physicsFeature.selection();
        // The suffix is an underscore plus the feature tag; for example, tag er1 gives _er1. It is
        // used to look up this feature's own local current variable.
        String tagSuffix = new StringBuilder().append("_").append(physicsFeature.tag()).toString();
        k localCurrent = appl2Model.a(MassTransportDB.Var.ay, tagSuffix, physicsFeature.selection());
        ap[] sp = appl2Model.k();

        for (ap activeSpecie : sp) {
            // The flag pairs map to branches as follows. correction=false, diffusion=false (as
            // ElectrolyteElectrodeDomain builds it) runs both branches. false/true runs only the
            // ionic branch, true/true only the electronic branch, and true/false runs both.
            if ((!withCorrection) || (!withDiffusion)) {
                k phil = appl2Model.a(PhysicalQuantityID.ELECTRICPOTENTIALIONICPHASE, new String[0]);
                // When the potential lookup gives null, no term is added for that potential and
                // that species.
                if (phil != null) {
                    appl2Model.a(localCurrent.e(phil.b()), selection, activeSpecie);
                }
            }
            if ((withCorrection) || (!withDiffusion)) {
                k phis = appl2Model.a(PhysicalQuantityID.ELECTRICPOTENTIALELECTRONICPHASE, new String[0]);
                if (phis != null) {
                    appl2Model.a(localCurrent.e(phis.b()).m(), selection, activeSpecie);
                }
            }
        }
    }

    /**
     * The given list is emptied and true is returned, so the caller always gets an empty list.
     */
    public boolean b(PhysicsFeature physicsFeature, List<com.zentaria.util.license.c> list) {
        list.clear();
        return true;
    }
    
}
