/*
 * Derives the ionic and electronic current expressions il and is, then assigns them on the
 * feature's selection. Each combines a conductivity (electrolyte for il, electrode for is), a
 * porosity factor raised through the exponent ex or exm, and the potential of its phase. Both
 * conductivities are fetched with plotting switched off; il and is are the same variables that
 * InitialStateSetup fills with zero vectors.
 */
package com.zentaria.bfc.battery;

import com.zentaria.applapi.Appl2Model;
import com.zentaria.applapi.e;
import com.zentaria.applapi.l;
import com.zentaria.applapi.util.ae;
import com.zentaria.applapi.util.n;
import com.zentaria.applapi.variables.h;
import com.zentaria.applapi.variables.k;
import com.zentaria.bfc.util.BFCDB;
import com.zentaria.model.internal.physics.PhysicalQuantityID;
import com.zentaria.model.internal.physics.PhysicsFeature;
import com.zentaria.util.exceptions.FlException;

public class IonicCurrentSource
implements l
{
  public void a(Appl2Model model, e ctx, PhysicsFeature feature)
    throws FlException
  {
    new k(ctx.getSDim(model.i()), null, new String[][] { { "0", "0", "0" }, { "0", "0", "0" }, { "0", "0", "0" } });
    k sigmaElectrolyte = model.a(ae.a(feature, PhysicalQuantityID.ELECTROLYTECONDUCTIVITY, new String[0]), feature, model.f().doPlot(false));
    new k(ctx.getSDim(model.i()), null, new String[][] { { "0", "0", "0" }, { "0", "0", "0" }, { "0", "0", "0" } });
    k sigmaElectrode = model.a(ae.a(feature, PhysicalQuantityID.ELECTRICCONDUCTIVITY, new String[0]), feature, model.f().doPlot(false));

    k ex = model.a(BFCDB.Var.ex.name(), feature);
    k exm = model.a(BFCDB.Var.exm.name(), feature);

    h epsilon = model.a(PhysicalQuantityID.POROSITY, new String[0]);
    k eps = new k("eps");
    // The porosity factor passes the function name "max" with eps.g("2") and the porosity, the
    // same form PorousExchangeTransport and SeparatorExchangeTerms use.
    k poroFactor = n.a("max", new k[] { eps.g("2"), epsilon });

    k il = sigmaElectrolyte.e(poroFactor.h(ex));
    k is = sigmaElectrode.e(poroFactor.h(exm));

    h phil = model.a(PhysicalQuantityID.ELECTRICPOTENTIALIONICPHASE, new String[0]);
    h phis = model.a(PhysicalQuantityID.ELECTRICPOTENTIALELECTRONICPHASE, new String[0]);
    // The potentials are taken at the dimension of the selected frame type; il and is follow the
    // same sequence, each with its own conductivity, exponent and potential.
    il = il.e(phil.d(ctx.getSDim(ctx.getSelectedFrameType())).m());
    is = is.e(phis.d(ctx.getSDim(ctx.getSelectedFrameType())).m());

    model.a(BFCDB.Var.il, il, feature.selection(), new Appl2Model.VarAssign[] { Appl2Model.VarAssign.d, Appl2Model.VarAssign.f });
    model.a(BFCDB.Var.is, is, feature.selection(), new Appl2Model.VarAssign[] { Appl2Model.VarAssign.d, Appl2Model.VarAssign.f });
  }
}
