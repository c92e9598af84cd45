/*
 * Provides the liion2 mode with one interface feature, the porous-electrode interface, and no
 * default feature tags.
 */
package com.zentaria.bfc.electrochem.modes;

import com.zentaria.applapi.DomainType;
import com.zentaria.applapi.InterfaceFeature;
import com.zentaria.applapi.ModelContext;
import com.zentaria.applapi.InterfaceMaker;
import com.zentaria.bfc.electrode2.PorousElectrodeInterface;
import com.zentaria.util.exceptions.FlException;

public class PhysicsInterfaceMaker extends InterfaceMaker {

    protected InterfaceFeature[] createFeatures(ModelContext model) throws FlException {
        return new InterfaceFeature[] { new PorousElectrodeInterface(model) };
    }

    @Override
    protected String[] getDefaultFeatureTags(ModelContext model, DomainType type, int dim) {
        // Returns null for every domain type and dimension.
        return null;
    }
}
