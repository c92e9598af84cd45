/*
 * Contributing electrode reaction feature tied to concentration. It supplies
 * ElectrodeKineticsFeature, a material option, overpotential variables and the overpotential
 * definition. The protected flags withCorrection and withDiffusion default to false and are set by
 * ElectrodeReaction. When withCorrection is false, ae_ and a(PhysicsFeature, ...) also add
 * SpeciesVariables(CONCENTRATION, true). Both flags are passed to OverpotentialVariables and
 * OverpotentialDefinition.
 */
package com.zentaria.bfc.electrochemistry;

import com.zentaria.applapi.ad;
import com.zentaria.applapi.as;
import com.zentaria.applapi.bf;
import com.zentaria.applapi.bh;
import com.zentaria.applapi.e;
import com.zentaria.applapi.l;
import com.zentaria.applapi.util.ah;
import com.zentaria.applapi.util.p;
import com.zentaria.bfc.equations.OverpotentialDefinition;
import com.zentaria.bfc.physics.ElectrodeKineticsFeature;
import com.zentaria.bfc.physics.OverpotentialVariables;
import com.zentaria.bfc.util.BFCDB;
import com.zentaria.model.applapi.IApplFeature;
import com.zentaria.model.applapi.ResourceDataBase;
import com.zentaria.model.internal.StudyFeature;
import com.zentaria.model.internal.physics.PhysicalQuantityID;
import com.zentaria.model.internal.physics.PhysicsFeature;
import com.zentaria.transport.features.b.q;
import com.zentaria.util.exceptions.FlException;
import com.zentaria.util.license.LicenseType;

import java.util.Iterator;

public class PorousElectrodeReaction extends q {

    /**
     * In this class these flags stay false; ElectrodeReaction assigns them in its constructors
     * after super().
     */
    protected boolean withCorrection = false;
    protected boolean withDiffusion = false;

    public PorousElectrodeReaction(e modelContext) throws FlException {
        super(BFCDB.Res.PorousElectrodeReaction,modelContext, PhysicalQuantityID.CONCENTRATION);
    }

    public PorousElectrodeReaction(ResourceDataBase resourceDataBase, e modelContext) throws FlException {
        super(resourceDataBase,modelContext, PhysicalQuantityID.CONCENTRATION);
    }

    /**
     * This is always a single SpeciesVariables without the true flag, whatever the flags hold;
     * ElectrodeReaction redefines this method.
     */
    public ad[] b(PhysicsFeature physicsFeature, e modelContext) throws FlException {
        return new ad[]{new SpeciesVariables(PhysicalQuantityID.CONCENTRATION)};
    }

    /**
     * Only the first handler from a(ah.class, true) is changed; if there is none, nothing is
     * changed and the list is still returned.
     */
    protected bf[] ae_() {
        // temperature is not required as an input here
        Iterator<ah> iterator = a(ah.class, true).iterator();
        if (iterator.hasNext()) {
            ah inputHandler = iterator.next();
            inputHandler.a(PhysicalQuantityID.TEMPERATURE, false);
        }
        if (!withCorrection) {
            return new bf[]{new ElectrodeKineticsFeature(), new p(BFCDB.Res.MaterialOption), new SpeciesVariables(PhysicalQuantityID.CONCENTRATION, true)};
        }
        return new bf[]{new ElectrodeKineticsFeature(), new p(BFCDB.Res.MaterialOption)};
    }

    /**
     * Returns its own ElectrodeKineticsFeature instance, separate from those built in ae_ and
     * a(...).
     */
    protected as[] b() {
        return new as[]{new ElectrodeKineticsFeature()};
    }

    public l[] a(PhysicsFeature physicsFeature, e modelContext) throws FlException {
        if (!withCorrection) {
            return new l[] {new ElectrodeKineticsFeature(), new OverpotentialVariables(withCorrection, withDiffusion), new SpeciesVariables(PhysicalQuantityID.CONCENTRATION, true)};
        }
        return new l[] {new ElectrodeKineticsFeature(), new OverpotentialVariables(withCorrection, withDiffusion)};
    }

    /**
     * The requested dimension is returned unchanged; for example, 3 gives {3}, unlike the
     * interface features that use getSDimMax() - 1.
     */
    public int[] a(e modelContext, int dimension) {
        return new int[] { dimension };
    }

    public IApplFeature.Type getType() {
        return IApplFeature.Type.CONTRIBUTING;
    }

    public LicenseType[] licenseRequirements() {
        return new LicenseType[] {LicenseType.g, LicenseType.l, LicenseType.k};
    }

    public bh a(StudyFeature studyFeature, PhysicsFeature physicsFeature, e modelContext) {
        // includeDeltaPhi is fixed to false for every study and physics feature.
        boolean includeDeltaPhi = false;

        bh equations = new bh();
        equations.a( new OverpotentialDefinition( modelContext, studyFeature, includeDeltaPhi , withDiffusion, withCorrection));
        return equations;
    }
}
