/*
 * Defines the local ionic and electronic current densities il and is for each equation index
 * returned by ame.k(). Each conductivity, sigmal and sigmas, is combined through e with a
 * correction factor picked from the feature's parameters, and the result is then combined with the
 * matching potential, phil or phis, for each index.
 */
package com.zentaria.bfc.physics;

import com.zentaria.applapi.Appl2Model;
import com.zentaria.applapi.e;
import com.zentaria.applapi.l;
import com.zentaria.applapi.util.ap;
import com.zentaria.applapi.variables.h;
import com.zentaria.applapi.variables.k;
import com.zentaria.bfc.util.BFCDB;
import com.zentaria.model.applapi.VariableInfo;
import com.zentaria.model.internal.physics.PhysicalQuantityID;
import com.zentaria.model.internal.physics.PhysicsFeature;
import com.zentaria.util.exceptions.FlException;

public class LocalCurrentVariables implements l {
	public LocalCurrentVariables() {

	}

	public void a(final Appl2Model ame, final e ctx, final PhysicsFeature feat)
			throws FlException {
		// Both infos come fresh from ame.f() with plotting off; only copyff adds add(true), and it
		// is the one used for il and is.
		VariableInfo onetime = ame.f().doPlot(false);
		VariableInfo copyff = ame.f().doPlot(false)
				.add(true);

		k zeromat = new k(ctx.getSDim(ame.i()), null,
				new String[][] { { "0", "0", "0" }, { "0", "0", "0" }, { "0", "0", "0" } });

		k sigmal = ame.a(BFCDB.Var.sigmal,
				feat, new Appl2Model.VarAssign[] { Appl2Model.VarAssign.f }),
				sigmaltmp = sigmal;

		zeromat = new k(ctx.getSDim(ame.i()), null,
				new String[][] { { "0", "0", "0" }, { "0", "0", "0" }, { "0", "0", "0" } });
		k sigmas = ame.a(BFCDB.Var.sigmas, feat, new Appl2Model.VarAssign[] { Appl2Model.VarAssign.f });

		k sigmastmp = sigmas;

		k corrval = null;

		// The Bruggeman setting wins over fl: when IonicCorrModel is Bruggeman, the factor comes
		// from epsl with c("eps") and g("3/2"), even if fl is active; otherwise an active fl is
		// used, and with neither the factor is the constant 1.
		if (feat.getParamValue(BFCDB.Res.IonicCorrModel.name()).get().equals(BFCDB.Res.Bruggeman.name()))
			corrval = ame.a(BFCDB.Var.epsl.name(), feat, onetime).c("eps").g("3/2");
                else if (feat.isActive(BFCDB.Var.fl.name()))
			corrval = ame.a(BFCDB.Var.fl.name(), feat);
                else corrval = new k("1");
		// corrval is reused for the electronic phase, so the ionic product must be formed here,
		// before it is overwritten.
		sigmaltmp = corrval.e(sigmaltmp);

		// the correction factor for the electric field

		if (feat.getParamValue(BFCDB.Res.ElectricCorrModel.name()).get().equals(BFCDB.Res.Bruggeman.name()))
			corrval = ame.a(BFCDB.Var.epss.name(), feat, onetime).c("eps").g("3/2");
                else if (feat.isActive(BFCDB.Var.fs.name())) corrval = ame.a(BFCDB.Var.fs.name(), feat);
                else corrval = new k("1");
		sigmastmp = corrval.e(sigmastmp);

		// current densities: effective conductivity times the negative potential gradient

		h phil = ame.a(PhysicalQuantityID.ELECTRICPOTENTIALIONICPHASE);

                h phis = ame.a(PhysicalQuantityID.ELECTRICPOTENTIALELECTRONICPHASE);

		for (ap eqnind : ame.k()) {
			k il = sigmaltmp.e(phil.d(eqnind).m());

			k is = sigmastmp.e(phis.d(eqnind).m());

			ame.a(BFCDB.Var.il, il, feat.selection(), eqnind, copyff);

			ame.a(BFCDB.Var.is, is, feat.selection(), eqnind, copyff);
		}
	}
}
