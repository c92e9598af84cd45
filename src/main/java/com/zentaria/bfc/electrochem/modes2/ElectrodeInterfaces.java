package com.zentaria.bfc.electrochem.modes2;

import com.zentaria.applapi.ApplInterface;
import com.zentaria.applapi.DomainType;
import com.zentaria.applapi.InterfaceProvider;
import com.zentaria.applapi.ModelContext;
import com.zentaria.bfc.electrochemistry2.ElectrodeDomainInterface;
import com.zentaria.bfc.electrochemistry2.PorousElectrolyteInterface;
import com.zentaria.util.exceptions.FlException;

/**
 * Provides the physics interfaces of the "liion2" mode: the porous electrode domain and the
 * boundary between the electrolyte and electrode domains.
 */
public class ElectrodeInterfaces extends InterfaceProvider
{

    /**
     * Every call builds new interface objects bound to the given context.
     */
    protected ApplInterface[] createInterfaces(ModelContext context) throws FlException {
        return new ApplInterface[] {
                new PorousElectrolyteInterface(context),
                new ElectrodeDomainInterface(context)
        };
    }

    /**
     * Returning null declares no default tags for any domain type or dimension.
     */
    protected String[] getDefaultTags(ModelContext context, DomainType domainType, int dim) {
        return null;
    }
}
