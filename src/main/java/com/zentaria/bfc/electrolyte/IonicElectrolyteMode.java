/*
 * Builds the ionic-phase mode under the tag "piec-l". ElectrolyteFeatures provides its features
 * and ElectrolyteExtraFeatures its extra features. It declares one dependent field, the
 * ionic-phase electric potential, describes fields with a DefaultFieldDescriber, and takes its
 * dimension from the context's space dimension count.
 */
package com.zentaria.bfc.electrolyte;

import com.zentaria.applapi.ApplField;
import com.zentaria.applapi.ApplModeFactory;
import com.zentaria.applapi.ExtraFeatureProvider;
import com.zentaria.applapi.FeatureProvider;
import com.zentaria.applapi.FieldDescriber;
import com.zentaria.applapi.ModelContext;
import com.zentaria.applapi.util.DefaultFieldDescriber;
import com.zentaria.bfc.util.BFCDB;
import com.zentaria.model.applapi.IApplField;
import com.zentaria.model.internal.physics.PhysicalQuantityID;

public class IonicElectrolyteMode extends ApplModeFactory {
   protected FeatureProvider getFeatures(ModelContext context) {
      return new ElectrolyteFeatures();
   }

   protected ExtraFeatureProvider getExtraFeatures(ModelContext context) {
      return new ElectrolyteExtraFeatures();
   }

   protected String getModeTag() {
      return "piec-l";
   }

   protected IApplField[] getApplFields(ModelContext context) {
      // The variable name and the quantity both come from ELECTRICPOTENTIALIONICPHASE; the
      // description comes from BFCDB resources.
      return new ApplField[]{new ApplField(context.getModelApplMode(), PhysicalQuantityID.ELECTRICPOTENTIALIONICPHASE.varName(), BFCDB.Res.ElectricPotentialIonicPhase.descr(), PhysicalQuantityID.ELECTRICPOTENTIALIONICPHASE)};
   }

   protected FieldDescriber getFieldDescriber(ModelContext context) {
      return new DefaultFieldDescriber();
   }

   protected int getDimension(ModelContext context) {
      return context.getNSDims();
   }
}
