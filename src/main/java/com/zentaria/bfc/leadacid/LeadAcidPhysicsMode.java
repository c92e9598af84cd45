/*
 * A LiIonApplMode whose only change is to supply LeadAcidBatteryFeatures; its tag and fields come
 * from the parent.
 */
package com.zentaria.bfc.leadacid;

import com.zentaria.applapi.FeatureProvider;
import com.zentaria.applapi.ModelContext;
import com.zentaria.bfc.electrochem.modes.LiIonApplMode;

public class LeadAcidPhysicsMode extends LiIonApplMode {
   @Override
   protected FeatureProvider getFeatures(ModelContext context) {
      return new LeadAcidBatteryFeatures();
   }
}
