package com.zentaria.bfc.electrochem.modes2;

import com.zentaria.applapi.ApplField;
import com.zentaria.applapi.InterfaceProvider;
import com.zentaria.applapi.ModelContext;
import com.zentaria.bfc.util.BFCDB;
import com.zentaria.model.applapi.IApplField;
import com.zentaria.model.internal.physics.PhysicalQuantityID;

/**
 * Factory for the "liion2" mode. Its fields are both electric potentials and the electrolyte salt
 * concentration, with the porous electrode features from ElectrodeInterfaces; the rest is the
 * electrolyte mode's.
 */
public class ElectrodeApplMode extends ElectrolyteApplMode
{
    protected InterfaceProvider createInterfaceProvider(ModelContext context) {
        return new com.zentaria.bfc.electrochem.modes2.ElectrodeInterfaces();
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
}
