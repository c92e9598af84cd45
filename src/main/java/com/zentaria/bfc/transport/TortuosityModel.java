/*
 * Builds the ionic current Il as a sum of one term per concentration and the electronic current is
 * from a conductivity chosen three ways, then registers both on the feature's selection. The
 * diffusion and mobility factors are read back as fDl and fmob, and the conductivity factor comes
 * from epss. All three go through protected hooks that a subclass can replace, while a itself
 * fixes how the pieces are combined.
 */
package com.zentaria.bfc.transport;

import com.zentaria.applapi.Appl2Model;
import com.zentaria.applapi.Appl2Model.VarAssign;
import com.zentaria.applapi.d;
import com.zentaria.applapi.e;
import com.zentaria.applapi.l;
import com.zentaria.applapi.util.ae;
import com.zentaria.applapi.variables.a;
import com.zentaria.applapi.variables.h;
import com.zentaria.applapi.variables.k;
import com.zentaria.bfc.util.BFCDB;
import com.zentaria.model.internal.physics.PhysicalConstantID;
import com.zentaria.model.internal.physics.PhysicalQuantityID;
import com.zentaria.model.internal.physics.PhysicsFeature;
import com.zentaria.transport.util.MassTransportDB;

public class TortuosityModel implements l{

	
	protected k diffusionFactor(Appl2Model model, e context, PhysicsFeature feature){
		return model.a(BFCDB.Var.fDl);
	}

	protected k mobilityFactor(Appl2Model model, e context, PhysicsFeature feature){
		return model.a(BFCDB.Var.fmob);
	}
	
	/* Common tortuosity model */
	protected k conductivityFactor(Appl2Model model, e context, PhysicsFeature feature){
		// Bruggeman in ElectricCorrModel gives epss.g("1.5"); otherwise an active fs on the
		// feature is used, and without one the factor is 1. Each branch assigns exp, so its
		// initial "1" is never returned unchanged.
		k eps = model.a(BFCDB.Var.epss.name(),feature);
		k exp = new k("1");
		if (feature.getParamValue(BFCDB.Res.ElectricCorrModel.name()).get().equals(BFCDB.Res.Bruggeman.name())) {
			exp = eps.g("1.5");
		}
		else if(feature.isActive(BFCDB.Var.fs.name())){
			exp = model.a(BFCDB.Var.fs.name(),feature);
		}
		else{
			exp = new k("1");
		}	
		return exp;
	}
	
	public void a(Appl2Model model, e context, PhysicsFeature feature) {
		k Phi2 = model.a(PhysicalQuantityID.ELECTRICPOTENTIALIONICPHASE, new String[0]);
		String[] compNames = d.a(context, PhysicalQuantityID.CONCENTRATION); 
		h[] concentrations = model.getDependentVariables(PhysicalQuantityID.CONCENTRATION);
		k F = model.a(PhysicalConstantID.FARADAY_CONSTANT);

		k mu = mobilityFactor(model, context, feature);
		k diffl = diffusionFactor(model, context, feature);
		// With an empty concentrations array, the registered Il is just this "0".
		k Il = new k("0");
		// One term per concentration; compNames and concentrations must match in order and length.
		for(int j=0;j<concentrations.length;j++){
			k conc;
			// The first entry of each concentration decides which conc form is built.
			if(concentrations[j].f(new int[]{0}).e()){
				conc = new k(context.getSDim(model.i()),null,compNames[j],k.k);
			}
			else{
				conc = new h(context.getFrame(model.i()),compNames[j]);
			}
			// D, z and u are looked up per species by appending "_" and its name to G, cv and cd.
			// u is combined with the mobility factor and D with the diffusion factor before either
			// enters the term.
			k D = model.a(MassTransportDB.Var.G,"_"+compNames[j],feature.selection());
			k z = model.a(MassTransportDB.Var.cv,"_"+compNames[j],feature.selection());
			k u = model.a(MassTransportDB.Var.cd,"_"+compNames[j],feature.selection()).e(mu);
			k Deff = D.e(diffl);
			// Each species adds a term built from F, z, Deff and conc taken through d with the
			// space dimension, and from z, u, F, conc and Phi2 taken the same way. The terms are
			// added in the order of the concentrations array.
			Il = Il.c(((F.e(z)).e(Deff.e(conc.d(context.getSDim(model.i()))).m().d(z.e(u).e(F).e(conc).e(Phi2.d(context.getSDim(model.i())))))));
		}
		model.a(BFCDB.Var.Il, Il, feature.selection(),model.f().subApp(""));
	   
		/* Electric Current */
		k Phi1 = model.a(PhysicalQuantityID.ELECTRICPOTENTIALELECTRONICPHASE, new String[0]);
		k sigma;
		// Checked in order: an active bz gives an expression in rho0, alpha, T and Tref,
		// registered as sigma with no assignment flags. Otherwise an active sigma material value
		// is read without plotting. Failing both, a 3x3 zero tensor is registered as sigma with
		// VarAssign.f.
		if(feature.isActive(MassTransportDB.Var.bz.matName())){
			k T = model.a(ae.a(feature, new a(PhysicalQuantityID.TEMPERATURE)),feature);		
			k rho0 = model.b(MassTransportDB.Var.bz,feature, new VarAssign[]{VarAssign.f});
			k alpha = model.b(MassTransportDB.Var.f,feature, new VarAssign[]{VarAssign.f});
			// rho0, alpha and Tref are all read from the feature with VarAssign.f.
			k Tref = model.b(BFCDB.Var.Tref,feature, new VarAssign[]{VarAssign.f});
			k conductivity = new k("1").g (rho0.e(alpha.e(T.d(Tref)).c("1")));		
			sigma = model.a(BFCDB.Var.sigma,conductivity, feature.selection(),new VarAssign[]{});
		}
		else if(feature.isActive(BFCDB.Var.sigma.matName())){
			sigma = model.a(ae.a(feature, PhysicalQuantityID.ELECTRICCONDUCTIVITY, new String[0]),feature,model.f().doPlot(false));
		}
		else{
			k zeroDiag = new k(context.getSDim(model.i()),null,new String[][]{{"0","0","0"},{"0","0","0"},{"0","0","0"}});
			sigma = model.a(BFCDB.Var.sigma,zeroDiag, feature.selection(),new VarAssign[]{VarAssign.f});
		}
		// is combines sigma with the conductivity factor and Phi1.d(model.j()), so under the
		// zero-tensor fallback is is built on a zero sigma. It is registered with VarAssign.d and
		// f, like the heat terms.
		k is = sigma.e(conductivityFactor(model, context, feature)).e(Phi1.d(model.j())).m();
		model.a(BFCDB.Var.is, is, feature.selection(),new VarAssign[]{VarAssign.d, VarAssign.f});
	} 
}
