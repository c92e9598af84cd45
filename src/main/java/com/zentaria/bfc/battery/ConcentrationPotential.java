/*
 * Builds an electrolyte current for a physics feature from concentration, porosity, temperature,
 * the Faraday and gas constants and the variables il, sigmal, tplus and ex. It registers that
 * current as Il with a norm NormIl, and registers the model's is as Is with a norm NormIs, all on
 * the feature's selection. Porosity and ex are read through the two protected hooks, so a subclass
 * can change either source without touching the assembly in a.
 */
package com.zentaria.bfc.battery;

import com.zentaria.applapi.Appl2Model;
import com.zentaria.applapi.Appl2Model.VarAssign;
import com.zentaria.applapi.e;
import com.zentaria.applapi.util.ae;
import com.zentaria.applapi.util.n;
import com.zentaria.applapi.variables.h;
import com.zentaria.applapi.variables.k;
import com.zentaria.bfc.util.BFCDB.Var;
import com.zentaria.model.internal.physics.PhysicalConstantID;
import com.zentaria.model.internal.physics.PhysicalQuantityID;
import com.zentaria.model.internal.physics.PhysicsFeature;
import com.zentaria.util.exceptions.FlException;

public class ConcentrationPotential implements com.zentaria.applapi.l {

	public void a(Appl2Model model, e context, PhysicsFeature feature) throws FlException {
		h concentration = model.a(PhysicalQuantityID.CONCENTRATION, new String[0]);
		k poro = porosity(model, context, feature);
		k il = model.a(Var.il);
		k T = model.a(ae.a(feature, PhysicalQuantityID.TEMPERATURE, new String[0]),feature);	
		k faraday = model.a(PhysicalConstantID.FARADAY_CONSTANT);
		k R = model.a(PhysicalConstantID.UNIVERSAL_GAS_CONSTANT);
		k tplus=model.a(Var.tplus);
		k ex = exchangeDensity(model, context, feature);
		k one = new k("1");
		k two = new k("2");
		k eps = new k("eps");
		//Concentration and porosity bounded below by eps^2
		k concEps = n.a("max",new k[]{eps.g("2"),concentration});
		k poroEps = n.a("max",new k[]{eps.g("2"),poro});
		// il1 starts from il and adds one compound term. That term uses sigmal, R, T, faraday,
		// tplus, the clamped concEps (twice), model.j() and poroEps with ex. The raw concentration
		// and porosity never enter it.
		k il1 = il.c(model.a(Var.sigmal).e(R.e(T)).g(faraday).e(one.d(two.e(tplus))).e(concEps.d(model.j()).g(concEps)).e(poroEps.h(ex)));
		// The k returned when il1 is registered as i with VarAssign.f is what Il refers to on the
		// next line, not il1 itself.
		k il1Var = model.a(Var.i, il1, feature.selection(), new VarAssign[]{VarAssign.f});
		model.a(Var.Il, il1Var, feature.selection(),model.f().subApp(""));
		// NormIl is built from the expression il1, combined with itself through m and then passed
		// through "sqrt".
		k NormIl = il1.m(il1).h("sqrt");
		model.a(Var.NormIl, NormIl, feature.selection(),model.f().subApp(""));

		k is1 = model.a(Var.is);
		model.a(Var.Is, is1, feature.selection(),model.f().subApp(""));
		k NormIs = is1.m(is1).h("sqrt");
		model.a(Var.NormIs, NormIs, feature.selection(),model.f().subApp(""));
	} 

	protected k porosity(Appl2Model model, e context, PhysicsFeature feature) {
		return model.a(PhysicalQuantityID.POROSITY, new String[0]);
	}

	protected k exchangeDensity(Appl2Model model, e context, PhysicsFeature feature) {
		return model.a(Var.ex.name(),feature);
	}
}
