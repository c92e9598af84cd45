/*
 * Pairs ex, exm, epsilon_0 and epsilon_max with the literals 1.5, 0.5, 0.3 and 0.53 in b, and
 * passes the same four variables to the editor in d; a, c and e are empty. When a model is built,
 * only epsilon_0 and epsilon_max are read for the feature, with plotting turned off.
 */
package com.zentaria.bfc.battery;

import com.zentaria.applapi.Appl2Model;
import com.zentaria.applapi.bf;
import com.zentaria.applapi.e;
import com.zentaria.applapi.v;
import com.zentaria.bfc.util.BFCDB.Var;
import com.zentaria.model.internal.physics.PhysicsFeature;

public class DefaultConstants implements bf, com.zentaria.applapi.l {

	@Override
	public void a(v editor, e context) {
	}

	@Override
	public void b(v editor, e context) {
		editor.c(Var.ex.name(),"1.5");
		editor.c(Var.exm.name(),"0.5");
		editor.c(Var.epsilon_0.name(),"0.3");
		editor.c(Var.epsilon_max.name(),"0.53");
	}

	@Override
	public void c(v editor, e context) {
	}

	@Override
	public void d(v editor, e context) {
		editor.a(Var.ex);
		editor.a(Var.exm);
		editor.a(Var.epsilon_0);	
		editor.a(Var.epsilon_max);	
	}

	@Override
	public void e(v editor, e context) {
	}

	public void a(Appl2Model model, e context, PhysicsFeature feature) {
		model.a(Var.epsilon_0.name(), feature, model.f().doPlot(false));
		model.a(Var.epsilon_max.name(), feature, model.f().doPlot(false));
	}

}
