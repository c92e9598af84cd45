/*
 * Provides the liion mode's electrode-side features. There are eight, covering electrode, current,
 * potential, normal current density, electrode coupling, ground and power. Each call builds a new
 * array bound to the given model, and no default feature tags are supplied.
 */
package com.zentaria.bfc.electrochem.modes;

import com.zentaria.applapi.DomainType;
import com.zentaria.applapi.InterfaceFeature;
import com.zentaria.applapi.ModelContext;
import com.zentaria.applapi.InterfaceMaker;
import com.zentaria.bfc.electrode.ElectrodeFeature;
import com.zentaria.bfc.electrode.ElectrodeNormalCurrentDensityFeature;
import com.zentaria.bfc.electrode.ElectrodePowerFeature;
import com.zentaria.bfc.electrode.ElectricPotentialInterface;
import com.zentaria.bfc.electrode.CurrentFeature;
import com.zentaria.bfc.electrode.GroundFeature;
import com.zentaria.bfc.electrode.PotentialInterfaceBase;
import com.zentaria.bfc.electrochemistry2.ElectrodeInterface;
import com.zentaria.util.exceptions.FlException;

public class ReducedPhysicsInterfaceMaker extends InterfaceMaker {

    protected InterfaceFeature[] createFeatures(ModelContext model) throws FlException {
        // ElectrodeInterface and GroundFeature receive an extra true argument here, whereas
        // FullPhysicsInterfaceMaker builds both from the model alone.
        return new InterfaceFeature[] {
                new ElectrodeFeature(model),
                new CurrentFeature(model),
                new PotentialInterfaceBase(model),
                new ElectricPotentialInterface(model),
                new ElectrodeNormalCurrentDensityFeature(model),
                new ElectrodeInterface(model, true),
                new GroundFeature(model, true),
                new ElectrodePowerFeature(model)
        };
    }

    @Override
    protected String[] getDefaultFeatureTags(ModelContext model, DomainType type, int dim) {
        // Returns null whatever the domain type or dimension.
        return null;
    }

}
