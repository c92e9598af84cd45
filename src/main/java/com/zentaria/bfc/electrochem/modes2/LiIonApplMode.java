/*
 * Application mode factory that ElectrolyteApp uses. It provides BatteryPhysicsInterfaces, the
 * same ElectrolyteExtraFeatures as ElectrolyteApplMode, default options, the tag "liion" and one
 * field.
 */
package com.zentaria.bfc.electrochem.modes2;

import com.zentaria.applapi.ApplField;
import com.zentaria.applapi.ApplModeFactory;
import com.zentaria.applapi.ApplModeOptions;
import com.zentaria.applapi.ExtraFeatures;
import com.zentaria.applapi.InterfaceProvider;
import com.zentaria.applapi.ModelContext;
import com.zentaria.bfc.electrolyte.ElectrolyteExtraFeatures;
import com.zentaria.bfc.util.BFCDB;
import com.zentaria.model.applapi.IApplField;
import com.zentaria.model.internal.physics.PhysicalQuantityID;

public class LiIonApplMode extends ApplModeFactory
{
    protected InterfaceProvider createInterfaceProvider(ModelContext context) {
        // This is the provider whose interface list includes ElectrodeInterface, GroundFeature and
        // the power feature.
        return new com.zentaria.bfc.electrochem.modes2.BatteryPhysicsInterfaces();
    }

    protected ExtraFeatures createExtraFeatures(ModelContext context) {
        // Extra features are shared with ElectrolyteApplMode.
        return new ElectrolyteExtraFeatures();
    }

    protected String getTag() {
        return "liion";
    }

    protected IApplField[] createFields(ModelContext context) {        
        // Only the electronic-phase electric potential is a field here, with its name and quantity
        // both taken from ELECTRICPOTENTIALELECTRONICPHASE. There is no concentration field,
        // unlike in ElectrolyteApplMode.
        return new IApplField[] { 
            new ApplField(context.getModelApplMode(),
                    PhysicalQuantityID.ELECTRICPOTENTIALELECTRONICPHASE.varName(), 
                    BFCDB.Res.ElectricPotentialElectronicPhase.descr(), 
                        PhysicalQuantityID.ELECTRICPOTENTIALELECTRONICPHASE) 
                        }; 
    }

    protected ApplModeOptions createOptions(ModelContext context) 
    {
        return new com.zentaria.applapi.util.DefaultApplModeOptions();
    }

    protected int getNSDims(ModelContext context) {
        return context.getNSDims();
    }
}
