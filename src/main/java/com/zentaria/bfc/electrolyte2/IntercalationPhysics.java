/*
 * Builds conductivity, correction-factor and current expressions for a feature, and supplies
 * defaults, listings and choice lists for the intercalation and particle-shape settings. The first
 * a picks each of sigmal and sigma from a material, from a temperature-dependent resistivity, or
 * from a zero 3×3 tensor. It then combines them with the fl and fs factors and with the two phase
 * potentials to define il and is on the feature selection. b, d and e share the
 * IntercalationOption and ParticleType keys, and the defaults set in b must be among the names e
 * lists.
 */
package com.zentaria.bfc.electrolyte2;

import com.zentaria.applapi.Appl2Model;
import com.zentaria.applapi.bf;
import com.zentaria.applapi.e;
import com.zentaria.applapi.l;
import com.zentaria.applapi.util.ae;
import com.zentaria.applapi.v;
import com.zentaria.applapi.variables.h;
import com.zentaria.applapi.variables.k;
import com.zentaria.bfc.util.BFCDB;
import com.zentaria.model.internal.physics.PhysicalQuantityID;
import com.zentaria.model.internal.physics.PhysicsFeature;
import com.zentaria.util.exceptions.FlException;

public class IntercalationPhysics implements bf, l {
	
	// Define conductivities, correction factors and currents for the feature selection.
	public void a(Appl2Model model, e application, PhysicsFeature feature) throws FlException {	
			
		// Zero second order tensor.
		k zero2 = new k(application.getSDim(model.i()), null, new String[][] {{ "0", "0", "0" }, {"0", "0", "0"}, { "0", "0", "0" }});
		
		// Electrolyte conductivity
		k sigmal;
		// Material conductivity is used only when sigmal's material name is active on the feature;
		// otherwise a zero tensor sized by the model's spatial dimension is used, so the later
		// steps always have a sigmal.
		if (feature.isActive(BFCDB.Var.sigmal.matName())) {
			// Conductivity taken from the material
			sigmal = model.a(ae.a(feature, 
					PhysicalQuantityID.ELECTROLYTECONDUCTIVITY), feature, model.f().doPlot(false)
			);				
		} else {
			// Otherwise default to a zero tensor
			sigmal = new k(application.getSDim(model.i()), null, new String[][] {{ "0", "0", "0" }, {"0", "0", "0"}, { "0", "0", "0" }});
			// The zero tensor is passed under sigmal on the feature selection with assignment f,
			// and the returned value replaces the local one.
			sigmal = model.a(BFCDB.Var.sigmal, 
					sigmal, 
					feature.selection(),
					Appl2Model.VarAssign.f
			);
		}	
		
		// Electrode conductivity
		sigmal = model.a(BFCDB.Var.sigmal);	
		k sigma = new k(application.getSDim(model.i()), null, new String[][] {{ "0", "0", "0" }, {"0", "0", "0"}, { "0", "0", "0" }});
		sigma = model.a(BFCDB.Var.sigma);
		
		// The three sources of sigma are tried in order: resistivity rho0 first, then a material
		// conductivity, then a zero tensor. When both rho0 and sigma are active, the resistivity
		// form wins.
		if (feature.isActive(BFCDB.Var.rho0.matName())) {
			// Temperature dependent resistivity: rho0*(alpha*(T-Tref)+1)
			k Temp = model.a(BFCDB.Var.Temp);
			k rho0 = model.b(BFCDB.Var.rho0, feature, Appl2Model.VarAssign.f);
			k alpha = model.b(BFCDB.Var.alpha, feature, Appl2Model.VarAssign.f);
			k Tref = model.b(BFCDB.Var.Tref, feature, Appl2Model.VarAssign.f);
			// The calls nest so that Temp.d(Tref) is formed first, then combined with alpha, then
			// with "1", and last with rho0, following the bracketing of the formula above.
			k rho = rho0.e(alpha.e(Temp.d(Tref)).c("1"));
			// Unlike the material branch, this result is given only on feature.selection() and is
			// not looked up through ae.
			sigma = model.a(BFCDB.Var.sigma, new k("1").g(rho), feature.selection());
		} else if (feature.isActive(BFCDB.Var.sigma.matName())) {
			// ae.a picks the ELECTRICCONDUCTIVITY quantity for this feature, with plotting
			// switched off for it.
			sigma = model.a(ae.a(feature,
					PhysicalQuantityID.ELECTRICCONDUCTIVITY), feature, model.f().doPlot(false)
			);
		} else {
			// Otherwise default to a zero tensor
			sigma = new k(application.getSDim(model.i()), null, new String[][] {{ "0", "0", "0" }, {"0", "0", "0"}, { "0", "0", "0" }});
			// This is the same zero fallback as for sigmal, so sigma is defined on the selection
			// even when no conductivity input is active.
			sigma = model.a(BFCDB.Var.sigma, sigma, feature.selection(), Appl2Model.VarAssign.f);
		}
		
		// Volume fractions and correction factors
		//////////////////////////////////
		k epsl = model.a(BFCDB.Var.epsl.name(), feature, model.f().doPlot(false));
		// epsl feeds both fl and fDl, while epss feeds only fs.
		k epss = model.a(BFCDB.Var.epss.name(), feature, model.f().doPlot(false));
		// Electrolyte - Solid conductivity correction
		k fl = new k("1");
		// Like fl just above, fs and fDl start at "1", and every branch below reassigns all three.
		k fs = new k("1");
		k fDl = new k("1");
		// Electrolyte
		if (feature.getParamValue(BFCDB.Res.IonicCorrModel.name()).get().equals(BFCDB.Res.Bruggeman.name())) {
			// For the Bruggeman choice, the factor combines epsl with epsl.h("sqrt"). The choice
			// is compared by name through getParamValue().get() on IonicCorrModel.
			fl = epsl.e(epsl.h("sqrt"));
		} else if (feature.isActive(BFCDB.Var.fl.name())) {
			// A user-given fl is taken only when Bruggeman is not chosen and fl is active;
			// otherwise the factor falls back to "1".
			fl = model.a(BFCDB.Var.fl.name(), feature);
		} else {
			fl = new k("1");
		}
		// Solid
		if (feature.getParamValue(BFCDB.Res.ElectricCorrModel.name()).get().equals(BFCDB.Res.Bruggeman.name())) {
			// The solid factor follows the same three-way rule as fl, but reads ElectricCorrModel
			// and is built from epss.
			fs = epss.e(epss.h("sqrt"));
		} else if (feature.isActive(BFCDB.Var.fs.name())) {
			fs = model.a(BFCDB.Var.fs.name(), feature);
		} else {
			fs = new k("1");
		}
		// Diffusivity
		if (feature.getParamValue(BFCDB.Res.DiffusionCorrModel.name()).get().equals(BFCDB.Res.Bruggeman.name())) {
			// fDl repeats the electrolyte rule under DiffusionCorrModel, so a Bruggeman choice
			// here gives the same expression as for fl.
			fDl = epsl.e(epsl.h("sqrt"));
		} else if (feature.isActive(BFCDB.Var.fDl.name())) {
			fDl = model.a(BFCDB.Var.fDl.name(),feature);
		} else {
			fDl = new k("1");
		}
		// Define fl, fs, and fDl on the selection, even if none are user-defined
		model.a(BFCDB.Var.fl, 
				fl, feature.selection(), Appl2Model.VarAssign.f
		);
		model.a(BFCDB.Var.fs, 
				fs, feature.selection(), Appl2Model.VarAssign.f
		);		
		fDl = model.a(BFCDB.Var.fDl, 
				fDl, feature.selection(), Appl2Model.VarAssign.f
		);	

		/////////////////////////////////////////////
		// Effective conductivities
		k sigmalEff = fl.e(sigmal); // ionic current contribution
		// Both effective conductivities are built from the local fl and fs expressions, not from
		// values returned by the registration calls above.
		k sigmaEff = fs.e(sigma); // electronic current contribution
		// ionic and electronic phase potentials
		h phil = model.a(PhysicalQuantityID.ELECTRICPOTENTIALIONICPHASE);
		// Each potential goes through d with the spatial dimension of the selected frame type and
		// then m before it meets its conductivity. This dimension comes from getSelectedFrameType,
		// while the zero tensors above use model.i().
		h phis = model.a(PhysicalQuantityID.ELECTRICPOTENTIALELECTRONICPHASE);
		// Assemble currents
		k ili = sigmalEff.e(phil.d(application.getSDim(application.getSelectedFrameType())).m()); // ionic current
		k isi = sigmaEff.e(phis.d(application.getSDim(application.getSelectedFrameType())).m()); // electronic current		
		// Set currents
		ili = model.a(
				BFCDB.Var.il, ili, feature.selection(), Appl2Model.VarAssign.d, Appl2Model.VarAssign.f
		);
		// Both currents are passed with assignments d and f on the selection, and the returned
		// values replace the locals.
		isi = model.a(
				BFCDB.Var.is, isi, feature.selection(), Appl2Model.VarAssign.d, Appl2Model.VarAssign.f		
		);
		
		// Particle parameters
		/////////////////////////
		model.a(BFCDB.Var.rp.name(), feature, model.f().doPlot(false));
		// csmax goes through the Var-constant overload with assignment f, while rp and Rfilm go
		// through the name-based one with plotting off.
		model.a(BFCDB.Var.csmax, 
				feature, Appl2Model.VarAssign.f
		);			
		model.a(BFCDB.Var.Rfilm.name(), feature, model.f().doPlot(false));
	}
		
	/**
	 * Left empty, so no pairings are registered here, unlike DistributionSettings.a.
	 */
	public void a(v defaultValues, e application) {}
	
	/**
	 * The defaults IntercalatingParticles and Spheres must match entries of the lists in e. The
	 * csinit and rp defaults carry their units in brackets, mol/m^3 and m.
	 */
	public void b(v physicsData, e application) {

		////////////////////////////////
		// Default Values
		////////////////////////////////
		
		// Intercalation option
		physicsData.c(BFCDB.Res.IntercalationOption.name(), BFCDB.Res.IntercalatingParticles.name());
     
		// Initial concentration
		physicsData.c(BFCDB.Var.csinit.name(), "1e4[mol/m^3]");
			
		// Particle Radius
		physicsData.c(BFCDB.Var.rp.name(), "10e-6[m]");
		
		////////////////////////////////
		// Default User Selections
		////////////////////////////////
			
		// Set particle type to spherical
		physicsData.c(BFCDB.Res.ParticleType.name(), BFCDB.Res.Spheres.name());
				
	}
	
	public void c(v physicsData, e application) {}
	
	/**
	 * The order of these calls is the order in which the entries are added. IntercalationOption
	 * and ParticleType go in with their descriptions, and the rest go in as Var constants.
	 */
	public void d(v physicsData, e application) {
		
		////////////////////////////////
		// Add variables to settings window
		////////////////////////////////
				
		physicsData.a(BFCDB.Res.IntercalationOption.name(), BFCDB.Res.IntercalationOption.descr());
				
		// Concentration initial value
       physicsData.a(BFCDB.Var.csinit);
       physicsData.a(BFCDB.Var.rp);
		
		// Particle Shape
		
		physicsData.a(BFCDB.Res.ParticleType.name(), BFCDB.Res.ParticleType.descr());
		
		// Particle Surface Variables
		physicsData.a(BFCDB.Var.Rfilm);	
	 
	}
	
	/**
	 * Each list has names in row zero and descriptions in row one. The same list variable is
	 * reused, so the first array has to be passed before it is replaced.
	 */
	public void e(v physicsData, e application) {
			
		// Intercalation option
		String[][] list = new String[][] { 
				{BFCDB.Res.IntercalatingParticles.name(), BFCDB.Res.NonIntercalatingParticles.name()}, 
				{BFCDB.Res.IntercalatingParticles.descr(), BFCDB.Res.NonIntercalatingParticles.descr()}
		};
		physicsData.b(BFCDB.Res.IntercalationOption.name(), list);	
		
		
		// Particle Shape
		list = new String[][] { 
				{BFCDB.Res.Spheres.name(), BFCDB.Res.Cylinders.name(), BFCDB.Res.Flakes.name()}, 
				{BFCDB.Res.Spheres.descr(), BFCDB.Res.Cylinders.descr(), BFCDB.Res.Flakes.descr()}
		};
		// ParticleSource maps these three names to the numbers 3, 2 and 1, so a shape added here
		// also needs a branch there.
		physicsData.b(BFCDB.Res.ParticleType.name(), list);
	}

}
