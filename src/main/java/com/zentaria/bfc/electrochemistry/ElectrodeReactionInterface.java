/*
 * Defines an electrolyte–electrode boundary feature whose reversed flag selects the reaction
 * subfeature it creates, the default reaction child it inserts and the current balance it
 * displays. After creation, postCreateInit adds one reaction child of the matching type that
 * cannot be removed or deactivated and whose selection is locked to the whole boundary.
 * createEquations combines the boundary electrode-current description, a two-line current balance
 * and a total-resistance description.
 */
package com.zentaria.bfc.electrochemistry;

import com.zentaria.applapi.EquationSet;
import com.zentaria.applapi.FormulaBuilder;
import com.zentaria.applapi.ModelContext;
import com.zentaria.applapi.SubFeature;
import com.zentaria.applapi.variables.VariableDB;
import com.zentaria.bfc.electrode.ElectrolyteCurrentDensity;
import com.zentaria.bfc.electrode.ElectrolyteElectrodeBoundary;
import com.zentaria.bfc.equations.BoundaryElectrodeCurrent;
import com.zentaria.bfc.equations.species.TotalResistanceDescription;
import com.zentaria.bfc.util.BFCDB;
import com.zentaria.model.applapi.IApplMode;
import com.zentaria.model.internal.ModelEntityFlags;
import com.zentaria.model.internal.StudyFeature;
import com.zentaria.model.internal.physics.PhysicalQuantityID;
import com.zentaria.model.internal.physics.PhysicsFeature;

public class ElectrodeReactionInterface extends ElectrolyteElectrodeBoundary {
   public ElectrodeReactionInterface(ModelContext context) {
      super(context);
   }

   public ElectrodeReactionInterface(ModelContext context, boolean reversed) {
      super(context, reversed);
   }

   @Override
   public SubFeature[] createSubFeatures(ModelContext context) {
      // When reversed, the reaction is built with the ElectrodeBoundaryInterfaceElectrodeReaction
      // resource. Otherwise the constructor taking the reversed flag and true is used. Both arrays
      // put ElectrolyteCurrentDensity second and pass it the same flag.
      return this.reversed ? new SubFeature[]{new ElectrodeReaction(BFCDB.Res.ElectrodeBoundaryInterfaceElectrodeReaction, (com.zentaria.applapi.e) context, this.reversed), new ElectrolyteCurrentDensity(context, this.reversed)} : new SubFeature[]{new ElectrodeReaction((com.zentaria.applapi.e) context, this.reversed, true), new ElectrolyteCurrentDensity(context, this.reversed)};
   }

   @Override
   public void postCreateInit(PhysicsFeature feature) {
      String type;
      // The type chosen here must match the reaction subfeature chosen in createSubFeatures, so
      // the reversed flag is tested the same way in both places.
      if (!this.reversed) {
         type = BFCDB.Res.ElectrodeReaction.name();
      } else {
         type = BFCDB.Res.ElectrodeBoundaryInterfaceElectrodeReaction.name();
      }

      // default reaction child that cannot be removed or deactivated and covers the whole selection
      String shortName = this.getFeatureInfo(type).getShortName();
      // The child's tag is derived from the short name of that feature type through uniquetag
      // before the child is created under this feature.
      PhysicsFeature reaction = feature.feature().create(feature.feature().uniquetag(shortName), type);
      reaction.getEntityFlags().add(ModelEntityFlags.NOREMOVE.getLiteral());
      reaction.getEntityFlags().add(ModelEntityFlags.NODEACTIVATE.getLiteral());
      reaction.selection().all();
      reaction.selection().setLocked(true);
   }

   public String[] getOverwrittenBy(IApplMode mode, int index) {
      // Names the ionic-phase electric potential as the quantity that overwrites this feature,
      // whatever the mode and index.
      return new String[]{PhysicalQuantityID.ELECTRICPOTENTIALIONICPHASE.toString()};
   }

   @Override
   public com.zentaria.applapi.EquationDisplay createEquations(StudyFeature study, PhysicsFeature feature, ModelContext context) {
      BoundaryElectrodeCurrent equations = new BoundaryElectrodeCurrent(study, feature, context, this.reversed);
      FormulaBuilder formula = new FormulaBuilder();
      // Non-reversed: the dot product of il with the a symbol equals itot. Reversed: the dot
      // product of is with the a symbol equals minus itot, so the sign flips with the side on
      // which the current is taken.
      if (!this.reversed) {
         formula.appendDot(BFCDB.Var.il.symbol(), VariableDB.ApiVar.a.symbol()).append(" = ").append(BFCDB.Var.itot.symbol());
      } else {
         formula.appendDot(BFCDB.Var.is.symbol(), VariableDB.ApiVar.a.symbol()).append(" = - ").append(BFCDB.Var.itot.symbol());
      }

      formula.newLine();
      // Second line of the same formula: itot is the sum over reactions m of i_m, plus idl.
      formula.append(BFCDB.Var.itot.symbol()).appendText(" = \\sum_{m} {i}_{m} + " + BFCDB.Var.idl.symbol());
      equations.add(formula);
      equations.add(new TotalResistanceDescription(study, feature, context));
      return equations;
   }
}
