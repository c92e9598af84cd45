/*
 * Enumerates the application-mode IDs offered by BfcApplModeCreator, each paired with a
 * description naming the kind of domain. getID returns the constant's name(), so renaming a
 * constant changes its ID. Declaration order is the order that registerApplModeIDs reports. The
 * other interface methods return null or false.
 */
package com.zentaria.bfc.util;

import com.zentaria.model.applapi.ApplModeID;
import com.zentaria.model.applapi.SDimType;
import com.zentaria.util.license.LicenseType;

public enum BfcApplModeID
  implements ApplModeID
{
  /**
   * The name suffix fixes the description: Ionic gives "Electrolyte", Electronic gives "Electrode"
   * and Porous gives "Porous_electrode", and every constant follows this.
   */
  PrimaryCurrentDensityIonic("Electrolyte"), 
  PrimaryCurrentDensityElectronic("Electrode"), 
  SecondaryCurrentDensityPorous("Porous_electrode"), 
  SecondaryCurrentDensityIonic("Electrolyte"), 
  SecondaryCurrentDensityElectronic("Electrode"), 
  LithiumIonBatteryIonic("Electrolyte"), 
  LithiumIonBatteryPorous("Porous_electrode"), 
  LithiumIonBatteryElectronic("Electrode"), 
  BatteryBinaryElectrolytePorous("Porous_electrode"), 
  BatteryBinaryElectrolyteIonic("Electrolyte"), 
  BatteryBinaryElectrolyteElectronic("Electrode"), 
  TertiaryCurrentDistributionNernstPlanckIonic("Electrolyte"), 
  TertiaryCurrentDistributionNernstPlanckPorous("Porous_electrode"), 
  TertiaryCurrentDistributionNernstPlanckElectronic("Electrode"), 
  LeadAcidBatteryIonic("Electrolyte"), 
  LeadAcidBatteryPorous("Porous_electrode"), 
  LeadAcidBatteryElectronic("Electrode");

  private String descr;

  private BfcApplModeID(String descr) {
    this.descr = descr;
  }
  public String getDescr() {
    return this.descr;
  }
  public String getID() {
    return name();
  }
  public String getIcon() {
    return null;
  }
  public boolean madeByPhysicsInterfaceBuilder() {
    return false;
  }
  public String getCustomizedGuiID() {
    return null;
  }
  public String getDefaultIdentifier() {
    return null;
  }
  public SDimType[] getSupportedSDim() {
    return null;
  }
  /**
   * Returns null for every sdim, as do the icon, GUI, identifier, dimension and physics-ID getters
   * around it.
   */
  public LicenseType[][] getLicenseRequirements(SDimType sdim) {
    return null;
  }
  public String[] getContainingPhysicsIDs() {
    return null;
  }
}
