/*
 * Keeps everything LibModel defines and changes only the mode factory, which becomes
 * LeadAcidBatteryMode.
 */
package com.zentaria.bfc.leadacid;

import com.zentaria.applapi.ApplModeFactory;
import com.zentaria.bfc.electrochem.modes.LibModel;

public class LeadAcidBatteryApplication extends LibModel {
   @Override
   protected ApplModeFactory getApplModeFactory() {
      return new LeadAcidBatteryMode();
   }
}
