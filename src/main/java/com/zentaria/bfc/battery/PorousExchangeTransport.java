/*
 * Variant of ConcentrationTransport for porous regions. It reads ex from the feature for the
 * exchange hook and turns on the volume reaction, so Rv_elchem enters F with factor "1". Its
 * porosity factor passes the name "max" with eps.g("2") and the POROSITY quantity.
 */
package com.zentaria.bfc.battery;

import com.zentaria.applapi.Appl2Model;
import com.zentaria.applapi.e;
import com.zentaria.applapi.util.n;
import com.zentaria.applapi.variables.k;
import com.zentaria.bfc.util.BFCDB;
import com.zentaria.model.internal.physics.PhysicalQuantityID;
import com.zentaria.model.internal.physics.PhysicsFeature;

public class PorousExchangeTransport extends ConcentrationTransport
{
  @Override
  protected k getExchangeCurrent(Appl2Model model, e ctx, PhysicsFeature feature)
  {
    return model.a(BFCDB.Var.ex.name(), feature);
  }

  @Override
  protected boolean usesVolumeReaction(Appl2Model model, e ctx, PhysicsFeature feature)
  {
    return true;
  }

  @Override
  protected k getPorosityFactor(Appl2Model model, e ctx, PhysicsFeature feature) {
    k eps = new k("eps");
    return n.a("max", new k[] { eps.g("2"), model.a(PhysicalQuantityID.POROSITY, new String[0]) });
  }
}
