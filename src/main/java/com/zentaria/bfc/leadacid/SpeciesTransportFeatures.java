/*
 * Supplies the electrolyte-side feature list of LeadAcidBatteryMode. It holds reservoir and
 * separator domains, ionic current, reaction-source settings, concentration, no-flux and flux
 * conditions, electrode reactions, electrolyte potential, normal current density, ground and
 * symmetry. getDomainNames always returns null, so no default feature names apply. getInitializer
 * sets the starting salt concentration and porosity.
 */
package com.zentaria.bfc.leadacid;

import com.zentaria.applapi.AnalysisTypeCheck;
import com.zentaria.applapi.DefaultValues;
import com.zentaria.applapi.DomainType;
import com.zentaria.applapi.FeatureDefinition;
import com.zentaria.applapi.FeatureProvider;
import com.zentaria.applapi.ModelContext;
import com.zentaria.applapi.features.InitialValuesFeature;
import com.zentaria.applapi.features.SymmetryFeature;
import com.zentaria.bfc.electrode.ElectrolyteNormalCurrentDensity;
import com.zentaria.bfc.electrode.ElectrolytePotentialFeature;
import com.zentaria.bfc.electrode.GroundFeature;
import com.zentaria.bfc.electrode.IonicCurrentFeature;
import com.zentaria.bfc.electrode.SpeciesFeature;
import com.zentaria.bfc.contribution.AnalysisSettings;
import com.zentaria.bfc.contribution.ElectrodeReactionGroup;
import com.zentaria.bfc.contribution.ElectrolyteTransportFeature;
import com.zentaria.bfc.contribution.SpeciesTransportMode;
import com.zentaria.bfc.battery.ReservoirPhysics;
import com.zentaria.bfc.battery.SeparatorPhysics;
import com.zentaria.bfc.util.BFCDB;
import com.zentaria.model.applapi.IApplMode;
import com.zentaria.model.internal.physics.PhysicalQuantityID;
import com.zentaria.util.exceptions.FlException;

public class SpeciesTransportFeatures extends FeatureProvider {
   protected FeatureDefinition[] getFeatures(ModelContext context) throws FlException {
      // ElectrodeReactionGroup and GroundFeature use their one-argument constructors here, unlike
      // the true flag they receive in LeadAcidBatteryFeatures.
      return new FeatureDefinition[]{new ReservoirPhysics(context), new SeparatorPhysics(context), new IonicCurrentFeature(context), new AnalysisSettings(BFCDB.Res.ReactionSource, context), new SpeciesFeature(BFCDB.Res.Concentration, context) {
         @Override
         public String[] getOverwrittenBy(IApplMode mode, int sDim) {
            // The concentration feature reports SpeciesTransport as the single name that
            // overwrites it.
            return new String[]{BFCDB.Res.SpeciesTransport.name()};
         }
      }, new SpeciesTransportMode(BFCDB.Res.NoFlux, context), new ElectrolyteTransportFeature(BFCDB.Res.Flux, context), new ElectrodeReactionGroup(context), new ElectrolytePotentialFeature(BFCDB.Res.ElectrolytePotential, context, BFCDB.Var.nil, BFCDB.Var.il), new ElectrolyteNormalCurrentDensity(context), new GroundFeature(context), new SymmetryFeature(BFCDB.Res.Symmetry, context, new String[]{BFCDB.Var.il.symbol(), BFCDB.Var.is.symbol()})};
   }

   protected String[] getDomainNames(ModelContext context, DomainType domainType, int sDim) {
      return null;
   }

   // Initial salt concentration and porosity
   protected InitialValuesFeature getInitializer(ModelContext context) {
      return new InitialValuesFeature(context) {
         public void setInitialValues(DefaultValues values, ModelContext modelContext) throws FlException {
            // The variable is found by its quantity, CONCENTRATION, through AnalysisTypeCheck. The
            // default is an expression string with a unit, 4900 mol/m^3.
            values.setDefault(AnalysisTypeCheck.getVariable(modelContext, PhysicalQuantityID.CONCENTRATION, new String[0]), "4900[mol/m^3]");
            // The porosity default is the dimensionless fraction 0.5, found by its quantity in the
            // same way.
            values.setDefault(AnalysisTypeCheck.getVariable(modelContext, PhysicalQuantityID.POROSITY, new String[0]), "0.5");
         }
      };
   }
}
