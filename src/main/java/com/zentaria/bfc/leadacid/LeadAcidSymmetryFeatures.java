/*
 * Supplies the feature list for LeadAcidIonicMode. It holds two porous-electrode interfaces, one
 * from the one-argument constructor and one with false passed as an extra argument, and a symmetry
 * condition on the il and is variables.
 */
package com.zentaria.bfc.leadacid;

import com.zentaria.applapi.FeatureDefinition;
import com.zentaria.applapi.ModelContext;
import com.zentaria.applapi.features.SymmetryFeature;
import com.zentaria.bfc.electrochem.modes.PhysicsInterfaceMaker;
import com.zentaria.bfc.contribution.PorousElectrodeInterface;
import com.zentaria.bfc.util.BFCDB;
import com.zentaria.util.exceptions.FlException;

public class LeadAcidSymmetryFeatures extends PhysicsInterfaceMaker {
   @Override
   protected FeatureDefinition[] getFeatures(ModelContext context) throws FlException {
      return new FeatureDefinition[]{new PorousElectrodeInterface(context), new PorousElectrodeInterface(context, false), new SymmetryFeature(BFCDB.Res.Symmetry, context, new String[]{BFCDB.Var.il.symbol(), BFCDB.Var.is.symbol()})};
   }
}
