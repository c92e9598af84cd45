/*
 * A LiIon2ApplMode with the tag "leadbat" that supplies LeadAcidSymmetryFeatures and declares its
 * own four dependent fields.
 */
package com.zentaria.bfc.leadacid;

import com.zentaria.applapi.ApplField;
import com.zentaria.applapi.FeatureProvider;
import com.zentaria.applapi.ModelContext;
import com.zentaria.bfc.electrochem.modes.LiIon2ApplMode;
import com.zentaria.bfc.util.BFCDB;
import com.zentaria.model.applapi.IApplField;
import com.zentaria.model.internal.physics.PhysicalQuantityID;

public class LeadAcidIonicMode extends LiIon2ApplMode {
   @Override
   protected FeatureProvider getFeatures(ModelContext context) {
      return new LeadAcidSymmetryFeatures();
   }

   @Override
   protected String getModeTag() {
      return "leadbat";
   }

   @Override
   protected IApplField[] getApplFields(ModelContext context) {
      // The four fields are created in this order: ionic-phase potential, electronic-phase
      // potential, salt concentration and porosity. The concentration field is named after
      // BFCDB.Var.cl, while the other three use their quantity's varName(). Each field's
      // description comes from a BFCDB resource.
      return new IApplField[]{new ApplField(context.getModelApplMode(), PhysicalQuantityID.ELECTRICPOTENTIALIONICPHASE.varName(), BFCDB.Res.ElectricPotentialIonicPhase.descr(), PhysicalQuantityID.ELECTRICPOTENTIALIONICPHASE), new ApplField(context.getModelApplMode(), PhysicalQuantityID.ELECTRICPOTENTIALELECTRONICPHASE.varName(), BFCDB.Res.ElectricPotentialElectronicPhase.descr(), PhysicalQuantityID.ELECTRICPOTENTIALELECTRONICPHASE), new ApplField(context.getModelApplMode(), BFCDB.Var.cl.name(), BFCDB.Res.ConcentrationElectrolyteSalt.descr(), PhysicalQuantityID.CONCENTRATION), new ApplField(context.getModelApplMode(), PhysicalQuantityID.POROSITY.varName(), BFCDB.Res.Porosity.descr(), PhysicalQuantityID.POROSITY)};
   }
}
