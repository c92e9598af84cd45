/*
 * Factory that turns each BfcApplModeID constant into a new application-mode object for the
 * framework. registerApplModeIDs exposes every enum constant whatever the requested type. create
 * casts the incoming ID back to BfcApplModeID and switches on it, returning a fresh instance on
 * each call. update does nothing.
 */
package com.zentaria.bfc.util;

import com.zentaria.bfc.electrochem.ElectrochemicalMode;
import com.zentaria.bfc.electrochem.ElectrodeMode;
import com.zentaria.bfc.electrochem.ElectrodeModeDefinition;
import com.zentaria.bfc.leadacid.LeadAcidBatteryApplication;
import com.zentaria.bfc.leadacid.LeadAcidFrequencyMode;
import com.zentaria.bfc.leadacid.LeadAcidStationaryMode;
import com.zentaria.bfc.electrochem.modes.LiIon2Model;
import com.zentaria.bfc.electrochem.modes.LiIonModel;
import com.zentaria.bfc.electrochem.modes.LibModel;
import com.zentaria.bfc.electrochem.modes2.ElectrodeApp;
import com.zentaria.bfc.electrochem.modes2.ElectrodeSurfaceApp;
import com.zentaria.bfc.electrochem.modes2.ElectrolyteApp;
import com.zentaria.bfc.electrolyte.ElectrolyteApplication;
import com.zentaria.bfc.electrolyte.IonicElectrolyteApplication;
import com.zentaria.bfc.electrochem2.BfcInterface;
import com.zentaria.bfc.electrochem2.BfcInterfaceAlt;
import com.zentaria.bfc.electrochem2.BfcInterfaceSecond;
import com.zentaria.model.applapi.ApplModeID;
import com.zentaria.model.applapi.IApplMode;
import com.zentaria.model.applapi.IApplModeCreator;

import java.util.List;

public class BfcApplModeCreator
  implements IApplModeCreator
{
  public void update(List<ApplModeID> list, List<ApplModeID> list1)
  {
  }

  public ApplModeID[] registerApplModeIDs(IApplModeCreator.TYPE type) {
    // values() returns a new array on each call, so the caller may modify it without affecting the
    // enum.
    return BfcApplModeID.values();
  }

  public IApplMode create(ApplModeID applid) {
    // An ApplModeID from another enum throws ClassCastException here. A null applid passes the
    // cast, but the switch then throws NullPointerException.
    BfcApplModeID id = (BfcApplModeID)applid;
    // There is one case for each of the 17 constants. The class chosen does not follow the
    // constant's name pattern, so each pairing has to be read case by case.
    switch (id) { case PrimaryCurrentDensityIonic:
      return new IonicElectrolyteApplication();
    case PrimaryCurrentDensityElectronic:
      return new ElectrolyteApplication();
    case SecondaryCurrentDensityPorous:
      return new BfcInterface();
    case SecondaryCurrentDensityIonic:
      return new BfcInterfaceAlt();
    case SecondaryCurrentDensityElectronic:
      return new BfcInterfaceSecond();
    case LithiumIonBatteryIonic:
      return new LibModel();
    case LithiumIonBatteryPorous:
      return new LiIon2Model();
    case LithiumIonBatteryElectronic:
      return new LiIonModel();
    case BatteryBinaryElectrolytePorous:
      return new ElectrodeApp();
    case BatteryBinaryElectrolyteIonic:
      return new ElectrodeSurfaceApp();
    case BatteryBinaryElectrolyteElectronic:
      return new ElectrolyteApp();
    case TertiaryCurrentDistributionNernstPlanckIonic:
      return new ElectrochemicalMode();
    case TertiaryCurrentDistributionNernstPlanckPorous:
      return new ElectrodeMode();
    case TertiaryCurrentDistributionNernstPlanckElectronic:
      return new ElectrodeModeDefinition();
    case LeadAcidBatteryIonic:
      return new LeadAcidBatteryApplication();
    case LeadAcidBatteryPorous:
      return new LeadAcidStationaryMode();
    case LeadAcidBatteryElectronic:
      return new LeadAcidFrequencyMode();
    }
    // Reached only by a constant that has no case above. A newly added constant needs its own
    // case, or create returns null for it.
    return null;
  }
}
