/*
 * Sets both the porosity and exchange-density hooks of ConcentrationPotential to the constant "1";
 * ReservoirPhysics lists it where SeparatorPhysics lists SeparatorPorosityTerm.
 */
package com.zentaria.bfc.battery;

import com.zentaria.applapi.Appl2Model;
import com.zentaria.applapi.e;
import com.zentaria.applapi.variables.k;
import com.zentaria.model.internal.physics.PhysicsFeature;

public class UnitPotentialTerm extends ConcentrationPotential
{
  @Override
  protected k porosity(Appl2Model model, e ctx, PhysicsFeature feature)
  {
    return new k("1");
  }

  @Override
  protected k exchangeDensity(Appl2Model model, e ctx, PhysicsFeature feature)
  {
    return new k("1");
  }
}
