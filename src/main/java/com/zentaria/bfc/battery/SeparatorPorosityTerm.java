/*
 * Overrides the porosity hook of ConcentrationPotential to read the separator porosity epsilon_sep
 * from the feature, whose default 0.73 is set by DefaultParameters.
 */
package com.zentaria.bfc.battery;

import com.zentaria.applapi.Appl2Model;
import com.zentaria.applapi.e;
import com.zentaria.applapi.variables.k;
import com.zentaria.bfc.util.BFCDB;
import com.zentaria.model.internal.physics.PhysicsFeature;

public class SeparatorPorosityTerm extends ConcentrationPotential
{
  @Override
  protected k porosity(Appl2Model model, e ctx, PhysicsFeature feature)
  {
    return model.a(BFCDB.Var.epsilon_sep.name(), feature);
  }
}
