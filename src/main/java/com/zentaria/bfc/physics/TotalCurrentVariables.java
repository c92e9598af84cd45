/*
 * Defines the total current density i for each equation index returned by ame.k(). The
 * conductivities sigmal and sigmas are corrected according to the feature's IonicCorrModel and
 * ElectricCorrModel settings, merged by c into sigmatot, and then combined with the ionic
 * potential phil for each index.
 */
package com.zentaria.bfc.physics;

import com.zentaria.applapi.Appl2Model;
import com.zentaria.applapi.e;
import com.zentaria.applapi.l;
import com.zentaria.applapi.util.ap;
import com.zentaria.applapi.variables.k;
import com.zentaria.bfc.util.BFCDB;
import com.zentaria.model.applapi.VariableInfo;
import com.zentaria.model.internal.physics.PhysicalQuantityID;
import com.zentaria.model.internal.physics.PhysicsFeature;
import com.zentaria.util.exceptions.FlException;

public class TotalCurrentVariables implements l {
	public TotalCurrentVariables() {
	}

	public void a(final Appl2Model ame, final e ctx,
			final PhysicsFeature feat) throws FlException {
		VariableInfo ff = ame.f().add(true)
				.doPlot(false);

		k phil = ame.a(PhysicalQuantityID.ELECTRICPOTENTIALIONICPHASE);

		k zeromat = new k(ctx.getSDim(ame.i()), null,
				new String[][] { { "0", "0", "0" }, { "0", "0", "0" }, { "0", "0", "0" } });
		k sigmal = ame.a(BFCDB.Var.sigmal,
				feat, new Appl2Model.VarAssign[] { Appl2Model.VarAssign.f } ),
				sigmaltmp = sigmal;

		zeromat = new k(ctx.getSDim(ame.i()), null,
				new String[][] { { "0", "0", "0" }, { "0", "0", "0" }, { "0", "0", "0" } });
		k sigmas = ame.a(BFCDB.Var.sigmas, feat, new Appl2Model.VarAssign[] { Appl2Model.VarAssign.f} );

		k sigmastmp = sigmas;

                // All four are fetched whatever the settings, though each is used by only one
                // correction.
                k epsl = ame.a(BFCDB.Var.epsl);
                k epss = ame.a(BFCDB.Var.epss);
                k fl = ame.a(BFCDB.Var.fl);
                k fs = ame.a(BFCDB.Var.fs);

		// Only the values Bruggeman and userdef change a conductivity, and any other setting
		// leaves sigmal as is. For example, Bruggeman gives epsl.e(epsl.h("sqrt")).e(sigmal),
		// while userdef gives fl.e(sigmal) whatever fl's active state, unlike the ionic choice in
		// LocalCurrentVariables.
		if(feat.getParamValue(BFCDB.Res.IonicCorrModel.name()).get().equals(BFCDB.Res.Bruggeman.name()))
			sigmaltmp = epsl.e(epsl.h("sqrt")).e(sigmal);

		if(feat.getParamValue(BFCDB.Res.IonicCorrModel.name()).get().equals(BFCDB.Res.userdef.name()))
			sigmaltmp = fl.e(sigmal);

		if(feat.getParamValue(BFCDB.Res.ElectricCorrModel.name()).get().equals(BFCDB.Res.Bruggeman.name()))
			sigmastmp = epss.e(epss.h("sqrt")).e(sigmas);

		if(feat.getParamValue(BFCDB.Res.ElectricCorrModel.name()).get().equals(BFCDB.Res.userdef.name()))
			sigmastmp = fs.e(sigmas);

		k sigmatot = sigmaltmp.c(sigmastmp);

		// ff has add(true) and plotting off, and i is registered on the feature's selection once
		// per index.
		for (ap eqnind : ame.k())
			ame.a(BFCDB.Var.i,
					sigmatot.e(phil.d(eqnind)).m(),
					feat.selection(), eqnind, ff);
	}
}
