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

/**
 * Factory for the "liion2" mode. Its fields are both electric potentials and the electrolyte salt
 * concentration, with the porous electrode features from ElectrodeInterfaces.
 */
public class ElectrodeApplMode extends ApplModeFactory
{
    protected InterfaceProvider createInterfaceProvider(ModelContext context) {
        return new com.zentaria.bfc.electrochem.modes2.ElectrodeInterfaces();
    }

    protected ExtraFeatures createExtraFeatures(ModelContext context) {
        return new ElectrolyteExtraFeatures();
    }

    protected String getTag() {
        return "liion2";
    }

    /**
     * The two potentials take their variable names from their quantity IDs, while the
     * concentration field takes the name of BFCDB.Var.cl.
     */
    protected IApplField[] createFields(ModelContext context) {        
        return new IApplField[] { 
            new ApplField(context.getModelApplMode(),
                    PhysicalQuantityID.ELECTRICPOTENTIALIONICPHASE.varName(), 
                    BFCDB.Res.ElectricPotentialIonicPhase.descr(), 
                        PhysicalQuantityID.ELECTRICPOTENTIALIONICPHASE),
            new ApplField(context.getModelApplMode(),
                    PhysicalQuantityID.ELECTRICPOTENTIALELECTRONICPHASE.varName(), 
                    BFCDB.Res.ElectricPotentialElectronicPhase.descr(), 
                        PhysicalQuantityID.ELECTRICPOTENTIALELECTRONICPHASE),
            new ApplField(context.getModelApplMode(),
                    BFCDB.Var.cl.name(), 
                    BFCDB.Res.ConcentrationElectrolyteSalt.descr(), 
                        PhysicalQuantityID.CONCENTRATION) }; 
    }

    protected ApplModeOptions createOptions(ModelContext context) 
    {
        return new com.zentaria.applapi.util.DefaultApplModeOptions();
    }

    /**
     * The space dimension count comes from the context, not from a fixed value here.
     */
    protected int getNSDims(ModelContext context) {
        return context.getNSDims();
    }
}
