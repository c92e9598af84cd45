/*
 * A LiIon2Model context that only swaps its mode factory for LeadAcidIonicMode.
 */
package com.zentaria.bfc.leadacid;

import com.zentaria.applapi.ApplModeFactory;
import com.zentaria.bfc.electrochem.modes.LiIon2Model;

public class LeadAcidStationaryMode extends LiIon2Model {
   @Override
   protected ApplModeFactory getApplModeFactory() {
      return new LeadAcidIonicMode();
   }
}
