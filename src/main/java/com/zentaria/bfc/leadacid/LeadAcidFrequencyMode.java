/*
 * A LiIonModel context whose only change is to build LeadAcidPhysicsMode as its mode factory.
 */
package com.zentaria.bfc.leadacid;

import com.zentaria.applapi.ApplModeFactory;
import com.zentaria.bfc.electrochem.modes.LiIonModel;

public class LeadAcidFrequencyMode extends LiIonModel {
   @Override
   protected ApplModeFactory getApplModeFactory() {
      return new LeadAcidPhysicsMode();
   }
}
