/*
 * Adds the film potential deltaphi for a feature, but only when its Rfilm parameter is active and
 * its text is not exactly "0", so a value such as "0.0" still passes the test. c declares deltaphi
 * in the material frame with the model prefix and plotting off, and b adds an expression relating
 * deltaphi, Rfilm and itot; both build the name with the prefix from ame.q(), so they refer to the
 * same variable.
 */
package com.zentaria.bfc.physics;

import com.zentaria.applapi.Appl2Model;
import com.zentaria.applapi.e;
import com.zentaria.applapi.ad;
import com.zentaria.applapi.variables.h;
import com.zentaria.applapi.variables.k;
import com.zentaria.bfc.util.BFCDB;
import com.zentaria.model.applapi.VariableInfo;
import com.zentaria.model.internal.FrameType;
import com.zentaria.model.internal.physics.PhysicsFeature;

public class FilmPotentialVariables implements ad {

        public FilmPotentialVariables() {
        }

	public void b(final Appl2Model ame, final e ctx,
                PhysicsFeature feature) {

		if (feature.isActive(BFCDB.Var.Rfilm.name())
						&& !feature.getParamValue(BFCDB.Var.Rfilm.name()).get().equals("0")) {

			h deltaphi = new h(ctx.getFrame(FrameType.material),
							BFCDB.Var.deltaphi.name());
			// The same ame.q() prefix as in c, so this refers to the variable c declares.
			deltaphi.b(ame.q());

			k epr = deltaphi.d(
					ame.a(BFCDB.Var.Rfilm)
							.e(ame.a(BFCDB.Var.itot)))
							.e(deltaphi.b());

			ame.a(epr.b(ame.j(), feature.getEdim()),
					feature.selection());
		}
	}

	/**
	 *
	 * Adds the film potential variable when a nonzero film resistance is active.
	 *
	 * @param ame a <code>Appl2Model</code> value
	 * @param ctx the model context
	 * @param feature a <code>PhysicsFeature</code> value
	 */
	public void c(final Appl2Model ame, final e ctx,
			PhysicsFeature feature) {
		if (feature.isActive(BFCDB.Var.Rfilm.name())
						&& !feature.getParamValue(BFCDB.Var.Rfilm.name()).get().equals("0")) {
			// For example, ame.e() of 1 gives 0, which is raised to 1 below; ame.e() of 3 gives 2.
			int depDim = ame.e() - 1;
			String prefix = ame.q();

			h deltaphi = new h(ctx.getFrame(FrameType.material),
							BFCDB.Var.deltaphi.name());
			deltaphi.b(prefix);

			k epr = deltaphi;

			VariableInfo vi = ame.a(depDim < 1 ? 1 : depDim)
					.description(BFCDB.Var.deltaphi.descr())
							.id(BFCDB.Var.deltaphi.id()).announce(false)
							.doPlot(false);

			ame.a(epr, feature.selection(), vi);
		}
	}
}
