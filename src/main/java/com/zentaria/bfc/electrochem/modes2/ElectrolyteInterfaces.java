/*
 * Supplies the electrolyte mode's physics. Each createInterfaces call returns new interface
 * objects bound to the given context. No default tags are given, and the initial concentration is
 * seeded through an anonymous InitialValues. That object is built with the provider's context, but
 * its setValues looks up the field through the model passed at call time.
 */
package com.zentaria.bfc.electrochem.modes2;

import com.zentaria.applapi.AnalysisTypeCheck;
import com.zentaria.applapi.ApplInterface;
import com.zentaria.applapi.DomainType;
import com.zentaria.applapi.InterfaceProvider;
import com.zentaria.applapi.ModelContext;
import com.zentaria.applapi.ValueAssigner;
import com.zentaria.applapi.init.InitialValues;
import com.zentaria.bfc.electrode.ElectrolyteNormalCurrentDensity;
import com.zentaria.bfc.electrode.ElectrolytePotentialFeature;
import com.zentaria.bfc.electrode.FluxFeature;
import com.zentaria.bfc.electrode.GroundFeature;
import com.zentaria.bfc.electrode.IonicCurrentFeature;
import com.zentaria.bfc.electrode.NoFluxFeature;
import com.zentaria.bfc.electrode.ResistiveSourceFeature;
import com.zentaria.bfc.electrode.SpeciesFeature;
import com.zentaria.bfc.electrochemistry2.ElectrodeInterface;
import com.zentaria.bfc.electrochemistry2.ElectrolyteInterface;
import com.zentaria.bfc.util.BFCDB;
import com.zentaria.model.internal.physics.PhysicalQuantityID;
import com.zentaria.util.exceptions.FlException;

/**
 * Provides the physics interfaces of the "lib" mode: electrolyte, ionic current, source, species,
 * flux, electrode-reaction, potential, normal-current and ground features, plus an initial
 * concentration.
 */
public class ElectrolyteInterfaces extends InterfaceProvider
{

    /**
     * Every call builds new interface objects bound to the given context.
     */
    protected ApplInterface[] createInterfaces(ModelContext context) throws FlException {
        // The array holds ten entries. Only ElectrolytePotentialFeature also gets variables, nil
        // and il, besides its resource and context.
        return new ApplInterface[] {
                new ElectrolyteInterface(context),
                new IonicCurrentFeature(context),
                new ResistiveSourceFeature(BFCDB.Res.ReactionSource, context),
                new SpeciesFeature(BFCDB.Res.Concentration, context),
                new NoFluxFeature(BFCDB.Res.NoFlux, context),
                new FluxFeature(BFCDB.Res.Flux, context),
                new ElectrodeInterface(context),
                new ElectrolytePotentialFeature(BFCDB.Res.ElectrolytePotential, context, BFCDB.Var.nil, BFCDB.Var.il),
                new ElectrolyteNormalCurrentDensity(context),
                new GroundFeature(context)
        };
    }

    /**
     * Returns null, so no default tags for any domain type or dimension.
     */
    protected String[] getDefaultTags(ModelContext context, DomainType domainType, int dim) {
        return null;
    }

    protected InitialValues createInitialValues(final ModelContext context) {
        return new InitialValues(context) {
            public void setValues(ValueAssigner values, ModelContext model) throws FlException {
                // The field name is looked up by the CONCENTRATION quantity, not fixed, so
                // whichever field carries that quantity starts at 2000 mol/m^3.
                values.assign(AnalysisTypeCheck.getFieldName(model, PhysicalQuantityID.CONCENTRATION, new String[0]), "2000[mol/m^3]");
            }
        };
    }
}
