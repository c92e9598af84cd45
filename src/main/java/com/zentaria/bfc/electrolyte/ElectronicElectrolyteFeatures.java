/*
 * Supplies the feature list of the electronic-phase mode built by ElectronicElectrolyteMode. The
 * domain feature is an ElectrodeFeature whose equations are a SolidChargeBalance. It is followed
 * by current, two potential-interface, normal current density, ground, power and infinite-element
 * features. getDomainNames gives Insulation only to boundaries that the classifier marks as
 * ELECTRODE, so domains, edges, points and other boundaries get null.
 */
package com.zentaria.bfc.electrolyte;

import com.zentaria.applapi.DomainClassifier;
import com.zentaria.applapi.DomainType;
import com.zentaria.applapi.EquationDefinition;
import com.zentaria.applapi.FeatureDefinition;
import com.zentaria.applapi.FeatureProvider;
import com.zentaria.applapi.ModelContext;
import com.zentaria.bfc.electrode.CurrentFeature;
import com.zentaria.bfc.electrode.ElectricPotentialInterface;
import com.zentaria.bfc.electrode.ElectrodeFeature;
import com.zentaria.bfc.electrode.ElectrodeNormalCurrentDensityFeature;
import com.zentaria.bfc.electrode.ElectrodePowerFeature;
import com.zentaria.bfc.electrode.GroundFeature;
import com.zentaria.bfc.electrode.PotentialInterfaceBase;
import com.zentaria.bfc.equations.SolidChargeBalance;
import com.zentaria.bfc.util.BFCDB;
import com.zentaria.model.applapi.IApplMode;
import com.zentaria.model.internal.StudyFeature;
import com.zentaria.model.internal.physics.PhysicsFeature;
import com.zentaria.physics.infinite.InfiniteElementFeature;
import com.zentaria.util.exceptions.FlException;
import com.zentaria.util.license.LicenseType;

public class ElectronicElectrolyteFeatures extends FeatureProvider {
   protected FeatureDefinition[] getFeatures(ModelContext context) throws FlException {
      // GroundFeature receives an extra true argument here, while the ionic list uses
      // GroundFeature(context).
      return new FeatureDefinition[]{new ElectrodeFeature(context) {
         @Override
         public EquationDefinition createEquations(StudyFeature studyFeature, PhysicsFeature physicsFeature, ModelContext modelContext) {
            // Only the first flag is true here, whereas the ionic LiquidChargeBalance call passes
            // true, false, true, false.
            return new SolidChargeBalance(modelContext, studyFeature, true, false, false, false);
         }
      }, new CurrentFeature(context), new PotentialInterfaceBase(context), new ElectricPotentialInterface(context), new ElectrodeNormalCurrentDensityFeature(context), new GroundFeature(context, true), new ElectrodePowerFeature(context), new InfiniteElementFeature(BFCDB.Res.InfiniteElementsElectronic, context, new FeatureDefinition[]{new ElectrodeFeature(context)}) {
         // This infinite-element feature wraps a new ElectrodeFeature, so it builds on the
         // electrode domain definition, and it requires no license type.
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
      // Both tests must pass. For example, with sDim equal to getSDimMax() - 1 but a boundary that
      // does not match ELECTRODE, the result is null.
      if (sDim == context.getSDimMax() - 1 && domainClassifier.matches(domainType, DomainType.ELECTRODE, sDim)) {
         return new String[]{BFCDB.Res.Insulation.name()};
      } else {
         return null;
      }
   }
}
