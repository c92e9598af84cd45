/*
 * Declares the "lib" application mode. It solves for ionic-phase potential and electrolyte salt
 * concentration with the electrolyte-side FullPhysicsInterfaceMaker, which also seeds that
 * concentration. The electrolyte extra features, default settings and model dimension come from
 * the same sources as the other two modes.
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

public class LibApplMode extends ApplModeFactory {

    @Override
    protected IApplField[] createFields(ModelContext model) {
        // No electronic-phase potential here, unlike liion2; the concentration field is named by
        // BFCDB.Var.cl rather than by its quantity.
        return new IApplField[] {
            new ApplField(model.getModelApplMode(),
                    PhysicalQuantityID.ELECTRICPOTENTIALIONICPHASE.varName(),
                    BFCDB.Res.ElectricPotentialIonicPhase.descr(),
                    PhysicalQuantityID.ELECTRICPOTENTIALIONICPHASE),
            new ApplField(model.getModelApplMode(),
                    BFCDB.Var.cl.name(),
                    BFCDB.Res.ConcentrationElectrolyteSalt.descr(),
                    PhysicalQuantityID.CONCENTRATION)
        };
    }

    @Override
    protected String getModeTag() {
        return "lib";
    }

    @Override
    protected InterfaceMaker createInterfaceMaker(ModelContext model) {
        // The full maker's initial values find the concentration field by quantity, and that
        // resolves to the field declared above.
        return new FullPhysicsInterfaceMaker();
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
