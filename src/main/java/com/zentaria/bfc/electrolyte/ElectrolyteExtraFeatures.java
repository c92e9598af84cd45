/*
 * Adds extra features for both electrolyte mode factories. Only in a planar 2D model (two space
 * dimensions, not axisymmetric) does it add a constant-expression feature that sets the MaxwellDB
 * variable F to "1". In 3D, 1D or axisymmetric models the list is left unchanged.
 */
package com.zentaria.bfc.electrolyte;

import com.zentaria.applapi.ExtraFeature;
import com.zentaria.applapi.ExtraFeatureProvider;
import com.zentaria.applapi.ModelContext;
import com.zentaria.applapi.features.ConstantExpressionFeature;
import com.zentaria.maxwell.util.MaxwellDB;
import com.zentaria.model.applapi.SDimType;
import com.zentaria.util.exceptions.FlException;

import java.util.ArrayList;

public class ElectrolyteExtraFeatures extends ExtraFeatureProvider {
   protected void addExtraFeatures(ArrayList<ExtraFeature> features, ModelContext context) throws FlException {
      // Only for planar (non-axisymmetric) 2D geometries
      if (context.getNSDims() == 2 && !context.getSDimType().isAxi()) {
         features.add(new ConstantExpressionFeature(MaxwellDB.Var.F, "1", context, new SDimType[0]));
      }

   }
}
