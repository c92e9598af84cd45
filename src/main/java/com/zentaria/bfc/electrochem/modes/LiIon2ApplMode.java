/*
 * Declares the "liion2" application mode. It has three dependent fields: ionic-phase potential,
 * electronic-phase potential and electrolyte salt concentration. Its features come from the
 * porous-electrode PhysicsInterfaceMaker, and it adds the electrolyte extra features and default
 * settings. The framework calls these hooks on the factory, and each returns a new object without
 * storing anything.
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

public class LiIon2ApplMode extends ApplModeFactory {

    protected IApplField[] createFields(ModelContext model) {
        // The two potential fields take their variable names from PhysicalQuantityID, while the
        // concentration field is named by BFCDB.Var.cl, so its name does not follow the
        // CONCENTRATION quantity it is tagged with.
        return new IApplField[] {
            new ApplField(model.getModelApplMode(),
                PhysicalQuantityID.ELECTRICPOTENTIALIONICPHASE.varName(),
                BFCDB.Res.ElectricPotentialIonicPhase.descr(),
                PhysicalQuantityID.ELECTRICPOTENTIALIONICPHASE),
            new ApplField(model.getModelApplMode(),
                PhysicalQuantityID.ELECTRICPOTENTIALELECTRONICPHASE.varName(),
                BFCDB.Res.ElectricPotentialElectronicPhase.descr(),
                PhysicalQuantityID.ELECTRICPOTENTIALELECTRONICPHASE),
            new ApplField(model.getModelApplMode(),
                BFCDB.Var.cl.name(),
                BFCDB.Res.ConcentrationElectrolyteSalt.descr(),
                PhysicalQuantityID.CONCENTRATION)
        };
    }

    @Override
    protected String getModeTag() {
        return "liion2";
    }

    @Override
    protected InterfaceMaker createInterfaceMaker(ModelContext model) {
        // Uses the single-feature porous-electrode maker rather than the full or reduced lists
        // used by the other two modes.
        return new PhysicsInterfaceMaker();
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
        // Passes the model's number of space dimensions through unchanged.
        return model.getNSDims();
    }
}
