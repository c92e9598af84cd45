/*
 * Supplies the interface features and initial values for the "lib" mode, which LibApplMode
 * selects. The mode covers the electrolyte side. createFeatures builds a fixed list of ten
 * features for electrolyte current, reaction sources, species transport with flux and no-flux
 * boundaries, electrode coupling, electrolyte potential, normal current density and ground.
 * createInitialValues returns an anonymous InitialValues that seeds the concentration field. Each
 * call builds new objects bound to the ModelContext passed in, and the class keeps no state of its
 * own.
 */
package com.zentaria.bfc.electrochem.modes;

import com.zentaria.applapi.AnalysisTypeCheck;
import com.zentaria.applapi.DomainType;
import com.zentaria.applapi.InterfaceFeature;
import com.zentaria.applapi.ModelContext;
import com.zentaria.applapi.ValueAssigner;
import com.zentaria.applapi.InterfaceMaker;
import com.zentaria.applapi.init.InitialValues;
import com.zentaria.bfc.electrode.FluxFeature;
import com.zentaria.bfc.electrode.ElectrolytePotentialFeature;
import com.zentaria.bfc.electrode.ElectrolyteInterface;
import com.zentaria.bfc.electrode.ElectrolyteNormalCurrentDensity;
import com.zentaria.bfc.electrode.GroundFeature;
import com.zentaria.bfc.electrode.IonicCurrentFeature;
import com.zentaria.bfc.electrode.NoFluxFeature;
import com.zentaria.bfc.electrode.ResistiveSourceFeature;
import com.zentaria.bfc.electrode.SpeciesFeature;
import com.zentaria.bfc.electrochemistry2.ElectrodeInterface;
import com.zentaria.bfc.util.BFCDB;
import com.zentaria.model.internal.physics.PhysicalQuantityID;
import com.zentaria.util.exceptions.FlException;

public class FullPhysicsInterfaceMaker extends InterfaceMaker {

    /**
     * All entries except ElectrolytePotentialFeature take at most a resource key and the model;
     * that one also receives the nil and il variables from BFCDB.Var.
     */
    protected InterfaceFeature[] createFeatures(ModelContext model) throws FlException {
        return new InterfaceFeature[] {
                new ElectrolyteInterface(model),
                new IonicCurrentFeature(model),
                new ResistiveSourceFeature(BFCDB.Res.ReactionSource, model),
                new SpeciesFeature(BFCDB.Res.Concentration, model),
                new NoFluxFeature(BFCDB.Res.NoFlux, model),
                new FluxFeature(BFCDB.Res.Flux, model),
                new ElectrodeInterface(model),
                new ElectrolytePotentialFeature(BFCDB.Res.ElectrolytePotential, model, BFCDB.Var.nil, BFCDB.Var.il),
                new ElectrolyteNormalCurrentDensity(model),
                new GroundFeature(model)
        };
    }

    @Override
    protected String[] getDefaultFeatureTags(ModelContext model, DomainType type, int dim) {
        // Returns null for every domain type and dimension, so this maker offers no default tag
        // list of its own.
        return null;
    }

    protected InitialValues createInitialValues(final ModelContext model) {
        return new InitialValues(model) {
            public void setValues(ValueAssigner values, ModelContext model) throws FlException {
                // The field name is resolved from the CONCENTRATION quantity, so it follows
                // whatever name the model gave that field, such as the one LibApplMode builds from
                // BFCDB.Var.cl; the empty String array adds no qualifiers.
                values.assign(AnalysisTypeCheck.getFieldName(model, PhysicalQuantityID.CONCENTRATION, new String[0]), "2000[mol/m^3]");
            }
        };
    }
}
