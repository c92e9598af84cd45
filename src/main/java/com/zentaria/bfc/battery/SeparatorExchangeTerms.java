/*
 * Supplies separator values to the two hooks of the conductivity variable. Factor A passes the
 * name "max" with eps.g("2") and the separator porosity epsilon_sep, and factor B reads the
 * exponent ex, whose default 3.53 comes from DefaultParameters.
 */
package com.zentaria.bfc.battery;

import com.zentaria.applapi.Appl2Model;
import com.zentaria.applapi.e;
import com.zentaria.applapi.util.n;
import com.zentaria.applapi.variables.k;
import com.zentaria.bfc.physics.ElectrolyteConductivityVariable;
import com.zentaria.bfc.util.BFCDB;
import com.zentaria.model.internal.physics.PhysicsFeature;

public class SeparatorExchangeTerms extends ElectrolyteConductivityVariable
{
  @Override
  protected k getActivityFactorA(Appl2Model model, e ctx, PhysicsFeature feature)
  {
    k epsilon = model.a(BFCDB.Var.epsilon_sep.name(), feature);
    k eps = new k("eps");
    return n.a("max", new k[] { eps.g("2"), epsilon });
  }

  @Override
  protected k getActivityFactorB(Appl2Model model, e ctx, PhysicsFeature feature)
  {
    return model.a(BFCDB.Var.ex.name(), feature);
  }
}
