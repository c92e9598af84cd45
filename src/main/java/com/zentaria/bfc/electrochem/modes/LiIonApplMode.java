/*
 * Declares the "liion" application mode. It solves only for the electronic-phase electric
 * potential, and its features come from the electrode-side ReducedPhysicsInterfaceMaker. Its extra
 * features, settings and space dimension come from the same sources as the other two modes in this
 * package.
 */
package com.zentaria.bfc.electrochem.modes;

import com.zentaria.applapi.ApplModeFactory;
import com.zentaria.applapi.ExtraFeatureProvider;
import com.zentaria.applapi.ModelContext;
import com.zentaria.applapi.ModeSettings;
import com.zentaria.applapi.ApplField;
import com.zentaria.applapi.InterfaceMaker;
import com.zentaria.bfc.electrolyte.ElectrolyteExtraFeatures;
import com.zentaria.bfc.util.BFCDB;
import com.zentaria.model.applapi.IApplField;
import com.zentaria.model.internal.physics.PhysicalQuantityID;

public class LiIonApplMode extends ApplModeFactory {

    protected IApplField[] createFields(ModelContext model) {
        // The single field means this mode has no concentration or ionic-potential unknowns,
        // unlike the liion2 and lib modes.
        return new IApplField[] {
                new ApplField(model.getModelApplMode(),
                        PhysicalQuantityID.ELECTRICPOTENTIALELECTRONICPHASE.varName(),
                        BFCDB.Res.ElectricPotentialElectronicPhase.descr(),
                        PhysicalQuantityID.ELECTRICPOTENTIALELECTRONICPHASE)
        };
    }

    @Override
    protected String getModeTag() {
        return "liion";
    }

    @Override
    protected InterfaceMaker createInterfaceMaker(ModelContext model) {
        // Reduced maker: electrode, current, potential, power and ground features, but no
        // electrolyte transport.
        return new ReducedPhysicsInterfaceMaker();
    }

    @Override
    protected ExtraFeatureProvider createExtraFeatures(ModelContext model) {
        return new ElectrolyteExtraFeatures();
    }

    @Override
    protected ModeSettings createSettings(ModelContext model) {
        return new com.zentaria.applapi.util.DefaultModeSettings();
    }

    @Override
    protected int getSpaceDimension(ModelContext model) {
        return model.getNSDims();
    }
}
