/*
 * Separator variant of ConcentrationTransport: ex from the feature serves as the exchange hook and
 * epsilon_sep as the porosity factor, while the volume reaction stays off, so F keeps a zero
 * reaction term.
 */
package com.zentaria.bfc.battery;

import com.zentaria.applapi.Appl2Model;
import com.zentaria.applapi.e;
import com.zentaria.applapi.variables.k;
import com.zentaria.bfc.util.BFCDB;
import com.zentaria.model.internal.physics.PhysicsFeature;

public class SeparatorTransport extends ConcentrationTransport
{
  @Override
  protected k getExchangeCurrent(Appl2Model model, e ctx, PhysicsFeature feature)
  {
    return model.a(BFCDB.Var.ex.name(), feature);
  }

  @Override
  protected k getPorosityFactor(Appl2Model model, e ctx, PhysicsFeature feature)
  {
    return model.a(BFCDB.Var.epsilon_sep.name(), feature);
  }
}
