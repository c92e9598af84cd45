/*
 * Supplies the electrode-side feature list for LeadAcidPhysicsMode. It holds an ElectrodeFeature
 * domain, current, two potential interfaces, normal current density, electrode reactions, ground,
 * power and a symmetry condition. getDomainNames always returns null, so no entity gets a default
 * feature name.
 */
package com.zentaria.bfc.leadacid;

import com.zentaria.applapi.DomainType;
import com.zentaria.applapi.FeatureDefinition;
import com.zentaria.applapi.FeatureProvider;
import com.zentaria.applapi.ModelContext;
import com.zentaria.applapi.features.SymmetryFeature;
import com.zentaria.bfc.electrode.CurrentFeature;
import com.zentaria.bfc.electrode.ElectricPotentialInterface;
import com.zentaria.bfc.electrode.ElectrodeFeature;
import com.zentaria.bfc.electrode.ElectrodeNormalCurrentDensityFeature;
import com.zentaria.bfc.electrode.ElectrodePowerFeature;
import com.zentaria.bfc.electrode.GroundFeature;
import com.zentaria.bfc.electrode.PotentialInterfaceBase;
import com.zentaria.bfc.contribution.ElectrodeReactionGroup;
import com.zentaria.bfc.util.BFCDB;
import com.zentaria.model.applapi.IApplMode;
import com.zentaria.util.exceptions.FlException;

public class LeadAcidBatteryFeatures extends FeatureProvider {
   protected FeatureDefinition[] getFeatures(ModelContext context) throws FlException {
      // ElectrodeReactionGroup and GroundFeature both receive an extra true flag. The symmetry
      // condition acts on the il and is variables, passed by their symbols.
      return new FeatureDefinition[]{new ElectrodeFeature(context) {
         @Override
         public String[] getOverwrittenBy(IApplMode mode, int sDim) {
            // The domain feature reports LeadAcidBattery as the single name that overwrites it.
            return new String[]{BFCDB.Res.LeadAcidBattery.name()};
         }
      }, new CurrentFeature(context), new PotentialInterfaceBase(context), new ElectricPotentialInterface(context), new ElectrodeNormalCurrentDensityFeature(context), new ElectrodeReactionGroup(context, true), new GroundFeature(context, true), new ElectrodePowerFeature(context), new SymmetryFeature(BFCDB.Res.Symmetry, context, new String[]{BFCDB.Var.il.symbol(), BFCDB.Var.is.symbol()})};
   }

   protected String[] getDomainNames(ModelContext context, DomainType domainType, int sDim) {
      return null;
   }
}
