/*
 * Supplies the fixed set of physics interfaces that LiIonApplMode hands out through
 * createInterfaceProvider, each built against the same model context. Default tags are left unset.
 */
package com.zentaria.bfc.electrochem.modes2;

import com.zentaria.applapi.ApplInterface;
import com.zentaria.applapi.DomainType;
import com.zentaria.applapi.InterfaceProvider;
import com.zentaria.applapi.ModelContext;
import com.zentaria.bfc.electrode.CurrentFeature;
import com.zentaria.bfc.electrode.ElectricPotentialInterface;
import com.zentaria.bfc.electrode.ElectrodeFeature;
import com.zentaria.bfc.electrode.ElectrodeNormalCurrentDensityFeature;
import com.zentaria.bfc.electrode.ElectrodePowerFeature;
import com.zentaria.bfc.electrode.GroundFeature;
import com.zentaria.bfc.electrode.PotentialInterfaceBase;
import com.zentaria.bfc.electrochemistry2.ElectrodeInterface;
import com.zentaria.util.exceptions.FlException;

/**
 * Provides the physics interfaces of the Li-ion application mode.
 */
public class BatteryPhysicsInterfaces extends InterfaceProvider
{

    /**
     * Builds a new array of new interface objects on each call, all bound to the given context.
     * ElectrodeInterface and GroundFeature are the only entries given an extra true argument.
     */
    protected ApplInterface[] createInterfaces(ModelContext context) throws FlException {
        return new ApplInterface[] {
                new ElectrodeFeature(context),
                new CurrentFeature(context),
                new PotentialInterfaceBase(context),
                new ElectricPotentialInterface(context),
                new ElectrodeNormalCurrentDensityFeature(context),
                new ElectrodeInterface(context, true),                
                new GroundFeature(context, true),                
                new ElectrodePowerFeature(context)
        };
    }

    protected String[] getDefaultTags(ModelContext context, DomainType domainType, int dim) {
        // Returns null for every domain type and dimension. None of the parameters is consulted.
        return null;
    }
}
