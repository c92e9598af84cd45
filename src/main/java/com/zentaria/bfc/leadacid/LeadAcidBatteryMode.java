/*
 * Keeps LibApplMode's behavior except for two things: its features come from
 * SpeciesTransportFeatures, and its tag is "leadbat", the same tag that LeadAcidIonicMode uses.
 */
package com.zentaria.bfc.leadacid;

import com.zentaria.applapi.FeatureProvider;
import com.zentaria.applapi.ModelContext;
import com.zentaria.bfc.electrochem.modes.LibApplMode;

public class LeadAcidBatteryMode extends LibApplMode {
   @Override
   protected FeatureProvider getFeatures(ModelContext context) {
      return new SpeciesTransportFeatures();
   }

   @Override
   protected String getModeTag() {
      return "leadbat";
   }
}
