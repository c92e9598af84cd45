/*
 * Defines two source variables with the constant expression 0: nis on a selection built by m.a
 * from the active selection and the maximum space dimension minus one, registered with subApp(""),
 * add(true) and no plot, and Qsi on the selection itself with VarAssign d and f.
 */
package com.zentaria.bfc.physics;

import com.zentaria.applapi.Appl2Model;
import com.zentaria.applapi.e;
import com.zentaria.applapi.l;
import com.zentaria.applapi.util.m;
import com.zentaria.applapi.variables.k;
import com.zentaria.bfc.util.BFCDB;
import com.zentaria.model.internal.LocalSelection;
import com.zentaria.model.internal.physics.PhysicsFeature;
import com.zentaria.util.exceptions.FlException;

public class CurrentSourceVariables implements l {
	public CurrentSourceVariables() {
	}

	public void a(final Appl2Model ame, final e ctx, final PhysicsFeature featInstance)
			throws FlException {
		LocalSelection sel;
		// A null feature falls back to the application mode's selection.
		if(featInstance == null) {
			sel = ctx.getModelApplMode().selection();
		} else sel = featInstance.selection();

		ame.a(BFCDB.Var.nis, new k("0"),
						m.a(
								sel,
								ctx
										.getSDimMax() - 1
						), ame.f().subApp("").add(true)
								.doPlot(false));

		ame.a(BFCDB.Var.Qsi, new k("0"),
				sel,
				new Appl2Model.VarAssign[] { Appl2Model.VarAssign.d, Appl2Model.VarAssign.f }
		);
	}
}
