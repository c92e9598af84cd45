/*
 * Assigns starting values to the battery variables on the feature's selection. il and is get zero
 * three-component vectors, Temp gets the temperature quantity, Qli, Qsi and ivtot get zero, soc is
 * built from porosity and its two limits, and cbf gets zero on the selection one dimension lower.
 * Each assignment writes to a variable named in BFCDB, the same names that IonicCurrentSource and
 * ConcentrationTransport assign.
 */
package com.zentaria.bfc.battery;

import com.zentaria.applapi.Appl2Model;
import com.zentaria.applapi.e;
import com.zentaria.applapi.l;
import com.zentaria.applapi.util.ae;
import com.zentaria.applapi.util.m;
import com.zentaria.applapi.variables.k;
import com.zentaria.bfc.util.BFCDB;
import com.zentaria.model.internal.physics.PhysicalQuantityID;
import com.zentaria.model.internal.physics.PhysicsFeature;
import com.zentaria.util.exceptions.FlException;

public class InitialStateSetup
  implements l
{
  public void a(Appl2Model model, e ctx, PhysicsFeature feature)
    throws FlException
  {
    k zeroIonic = new k(model.j(), null, new String[] { "0", "0", "0" });
    model.a(BFCDB.Var.il, zeroIonic, feature.selection(), new Appl2Model.VarAssign[] { Appl2Model.VarAssign.d, Appl2Model.VarAssign.f });

    k zeroElectronic = new k(model.j(), null, new String[] { "0", "0", "0" });
    model.a(BFCDB.Var.is, zeroElectronic, feature.selection(), new Appl2Model.VarAssign[] { Appl2Model.VarAssign.d, Appl2Model.VarAssign.f });

    k temp = model.a(ae.a(feature, PhysicalQuantityID.TEMPERATURE), feature);
    model.a(BFCDB.Var.Temp, temp, feature.selection(), new Appl2Model.VarAssign[] { Appl2Model.VarAssign.f });

    model.a(BFCDB.Var.Qli, new k("0"), feature.selection(), new Appl2Model.VarAssign[] { Appl2Model.VarAssign.d, Appl2Model.VarAssign.f });

    model.a(BFCDB.Var.Qsi, new k("0"), feature.selection(), new Appl2Model.VarAssign[] { Appl2Model.VarAssign.d, Appl2Model.VarAssign.f });

    model.a(BFCDB.Var.ivtot, new k("0"), feature.selection(), new Appl2Model.VarAssign[] { Appl2Model.VarAssign.d });

    k epszero = model.a(BFCDB.Var.epsilon_0.name(), feature);
    k epsmax = model.a(BFCDB.Var.epsilon_max.name(), feature);

    k epsilon = model.a(PhysicalQuantityID.POROSITY, new String[0]);

    // soc combines POROSITY with epsilon_0 and epsilon_max read from the feature, with epsilon_0
    // appearing in both operands.
    k soc = epsilon.d(epszero).g(epsmax.d(epszero));

    model.a(BFCDB.Var.soc, soc, feature.selection(), model.f().subApp(""));

    // cbf goes onto the selection at ctx.getSDimMax() - 1, the one ConcentrationTransport.b also
    // registers it on, with plotting off and MASSFLUX as its quantity id.
    model.a(BFCDB.Var.cbf, new k("0"), m.a(feature.selection(), ctx.getSDimMax() - 1), model.f().add(false).doPlot(false).id(PhysicalQuantityID.MASSFLUX));
  }
}
