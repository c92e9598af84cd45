/*
 * Sets the starting state of a feature. It registers a three-component zero il, then i from it,
 * and the feature's temperature as Temp. It registers zero Qli, Qsi and Rlsrc with VarAssign.d and
 * f. It also registers a zero cbf, with id MASSFLUX and no plot, on a selection from the feature's
 * selection and one less than the context's maximum space dimension.
 */
package com.zentaria.bfc.battery;

import com.zentaria.applapi.Appl2Model;
import com.zentaria.applapi.Appl2Model.VarAssign;
import com.zentaria.applapi.e;
import com.zentaria.applapi.util.ae;
import com.zentaria.applapi.util.m;
import com.zentaria.applapi.variables.k;
import com.zentaria.bfc.util.BFCDB;
import com.zentaria.model.internal.physics.PhysicalQuantityID;
import com.zentaria.model.internal.physics.PhysicsFeature;
import com.zentaria.util.exceptions.FlException;

public class InitialValues implements com.zentaria.applapi.l {

	public void a(Appl2Model model, e context, PhysicsFeature feature) throws FlException {
		k il = new k(model.j(), null, new String[]{"0","0", "0"});
		il = model.a(BFCDB.Var.il, il, feature.selection(), new VarAssign[]{VarAssign.f});
		// The k returned when il was registered is what gets registered as i, so i is tied to the
		// il variable and not to the bare zero vector.
		il = model.a(BFCDB.Var.i,il, feature.selection(), new VarAssign[]{VarAssign.f});
		//Temperature
		k T0 = model.a(ae.a(feature, PhysicalQuantityID.TEMPERATURE),feature);
		model.a(BFCDB.Var.Temp, T0, feature.selection(),new VarAssign[]{VarAssign.f});
		
		//Heat Terms
		model.a(BFCDB.Var.Qli, new k("0"), feature.selection(), new VarAssign[]{VarAssign.d, VarAssign.f});
		model.a(BFCDB.Var.Qsi, new k("0"), feature.selection(), new VarAssign[]{VarAssign.d, VarAssign.f});
		//Source
		model.a(BFCDB.Var.Rlsrc, new k("0"), feature.selection(),new VarAssign[]{VarAssign.d, VarAssign.f});
		model.a(BFCDB.Var.cbf, new k("0"), m.a(feature.selection(), context.getSDimMax() - 1),
				model.f().add(false).doPlot(false).id(PhysicalQuantityID.MASSFLUX));
	}
}
