/*
 * Supplies the feature list of the ionic-electrolyte mode built by IonicElectrolyteMode, and
 * chooses a default feature name for each entity dimension. The domain feature is an
 * IonicPhaseBase whose equations are a LiquidChargeBalance. It is followed by ionic current,
 * porous electrode, electrolyte potential, normal current density, ground, electrolyte-electrode
 * boundary and infinite-element features. getDomainNames names top-dimension electrolyte domains
 * Electrolyte, names every boundary Insulation, and returns null otherwise.
 */
package com.zentaria.bfc.electrolyte;

import com.zentaria.applapi.DomainClassifier;
import com.zentaria.applapi.DomainType;
import com.zentaria.applapi.EquationDefinition;
import com.zentaria.applapi.FeatureDefinition;
import com.zentaria.applapi.FeatureProvider;
import com.zentaria.applapi.ModelContext;
import com.zentaria.bfc.electrode.ElectrolyteNormalCurrentDensity;
import com.zentaria.bfc.electrode.ElectrolytePotentialFeature;
import com.zentaria.bfc.electrode.GroundFeature;
import com.zentaria.bfc.electrode.IonicCurrentFeature;
import com.zentaria.bfc.electrode.IonicPhaseBase;
import com.zentaria.bfc.electrodes.ElectrolyteElectrodeBoundary;
import com.zentaria.bfc.electrodes.PorousElectrode;
import com.zentaria.bfc.equations.LiquidChargeBalance;
import com.zentaria.bfc.util.BFCDB;
import com.zentaria.model.applapi.IApplMode;
import com.zentaria.model.internal.StudyFeature;
import com.zentaria.model.internal.physics.PhysicsFeature;
import com.zentaria.physics.infinite.InfiniteElementFeature;
import com.zentaria.util.exceptions.FlException;
import com.zentaria.util.license.LicenseType;

public class ElectrolyteFeatures extends FeatureProvider {
   protected FeatureDefinition[] getFeatures(ModelContext context) throws FlException {
      return new FeatureDefinition[]{new IonicPhaseBase(context) {
         @Override
         public EquationDefinition createEquations(StudyFeature studyFeature, PhysicsFeature physicsFeature, ModelContext modelContext) {
            // The four boolean flags are fixed for every study; changing them changes the
            // charge-balance equations built for each ionic domain.
            return new LiquidChargeBalance(modelContext, studyFeature, true, false, true, false);
         }
      }, new IonicCurrentFeature(context), new PorousElectrode(context), new ElectrolytePotentialFeature(BFCDB.Res.ElectrolytePotential, context, BFCDB.Var.nil, BFCDB.Var.il), new ElectrolyteNormalCurrentDensity(context), new GroundFeature(context), new ElectrolyteElectrodeBoundary(context), new InfiniteElementFeature(BFCDB.Res.InfiniteElementsIonic, context, new FeatureDefinition[]{new IonicPhaseBase(context)}) {
         // The infinite-element feature wraps its own new IonicPhaseBase rather than the instance
         // above, and it overrides licensing so that no license type is required.
         public LicenseType[] licenseRequirements() {
            return new LicenseType[0];
         }

         public String[] getOverwrittenBy(IApplMode mode, int sDim) {
            return new String[]{"test"};
         }
      }};
   }

   // Default feature names for entities of the given dimension
   protected String[] getDomainNames(ModelContext context, DomainType domainType, int sDim) {
      DomainClassifier domainClassifier = context.getDomainClassifier();
      // A domain of top dimension gets Electrolyte only when the classifier matches ELECTROLYTE;
      // any other domain falls through to null, which means no default name.
      if (sDim == context.getSDimMax()) {
         if (domainClassifier.matches(domainType, DomainType.ELECTROLYTE, sDim)) {
            return new String[]{BFCDB.Res.Electrolyte.name()};
         }
      } else if (sDim == context.getSDimMax() - 1) {
         // Boundaries (one dimension below the maximum) get Insulation whatever their domainType.
         // Edges and points reach the null below.
         return new String[]{BFCDB.Res.Insulation.name()};
      }

      return null;
   }
}
