/*
 * Defines a concentration feature that couples to the ionic-phase electric potential and shows its
 * governing equations. It returns a new QuantityCoupling on that potential whenever it is asked
 * for physics contributors, model contributors or settings handlers. createEquations reads the
 * study type and one model property, then builds a mass balance and a charge balance for a species
 * concentration c_i against the ionic-phase potential symbol.
 */
package com.zentaria.bfc.electrochemistry;

import com.zentaria.applapi.AnalysisTypeCheck;
import com.zentaria.applapi.EquationSet;
import com.zentaria.applapi.FormulaBuilder;
import com.zentaria.applapi.ModelContext;
import com.zentaria.applapi.ModelContributor;
import com.zentaria.applapi.PhysicsContributor;
import com.zentaria.applapi.SettingsHandler;
import com.zentaria.bfc.equations.species.SpeciesFluxDescription;
import com.zentaria.bfc.util.BFCDB;
import com.zentaria.model.analysis.AnalysisID;
import com.zentaria.model.analysis.ComAnalysisID;
import com.zentaria.model.applapi.IApplMode;
import com.zentaria.model.internal.StudyFeature;
import com.zentaria.model.internal.physics.PhysicalQuantityID;
import com.zentaria.model.internal.physics.Physics;
import com.zentaria.model.internal.physics.PhysicsFeature;
import com.zentaria.transport.common.contributions.QuantityCoupling;
import com.zentaria.transport.features.base.QuantityFeature;
import com.zentaria.transport.util.MassTransportDB;

public class ConcentrationPhysics extends QuantityFeature {
   public ConcentrationPhysics(ModelContext context) {
      super(context, PhysicalQuantityID.CONCENTRATION);
   }

   public PhysicsContributor[] getContributors(PhysicsFeature feature, ModelContext context) {
      return new PhysicsContributor[]{new QuantityCoupling(PhysicalQuantityID.ELECTRICPOTENTIALIONICPHASE)};
   }

   public ModelContributor[] getModelContributors(PhysicsFeature feature, ModelContext context) {
      return new ModelContributor[]{new QuantityCoupling(PhysicalQuantityID.ELECTRICPOTENTIALIONICPHASE)};
   }

   protected SettingsHandler[] getSettingsHandlers() {
      return new SettingsHandler[]{new QuantityCoupling(PhysicalQuantityID.ELECTRICPOTENTIALIONICPHASE)};
   }

   /**
    * Returns the inherited defaultOverwrittenBy value unchanged, for every mode and index.
    */
   public String[] getOverwrittenBy(IApplMode mode, int index) {
      return defaultOverwrittenBy;
   }

   public EquationSet createEquations(StudyFeature study, PhysicsFeature feature, ModelContext context) {
      EquationSet equations = new EquationSet();
      String subscript = "_{i}";
      String concentration = "c" + subscript;
      String potential = BFCDB.Var.phil.symbol();
      Physics physics = context.getModelApplMode();
      // Both checks test the same study, so a study that is neither stationary nor transient
      // passes false for both flags into the builders.
      boolean isStationary = AnalysisTypeCheck.isAnalysisType((ModelContext)physics.getApp(), study, physics, new AnalysisID[]{ComAnalysisID.Stationary});
      boolean isTransient = AnalysisTypeCheck.isAnalysisType((ModelContext)physics.getApp(), study, physics, new AnalysisID[]{ComAnalysisID.Transient});
      // True only when the p parameter of the property named by Res.p holds the name of Var.u. The
      // chained lookups assume that the property and its value exist.
      boolean propertyMatches = context.getModelApplProp(MassTransportDB.Res.p.name()).getParamValue(MassTransportDB.Res.p.name()).get().equals(MassTransportDB.Var.u.name());
      // Always false here. Both builders receive it as their final argument.
      boolean optionFlag = false;
      FormulaBuilder chargeBalance = SpeciesFluxDescription.buildChargeBalance(concentration, subscript, potential, isStationary, isTransient, propertyMatches, false, optionFlag);
      // The charge balance is built first but added after the mass balance, so the returned set
      // lists the mass balance first.
      equations.add(SpeciesFluxDescription.buildMassBalance(concentration, isStationary, isTransient, propertyMatches, true, true, false, true, optionFlag));
      equations.add(chargeBalance);
      return equations;
   }
}
