/*
 * Chooses the mobility correction factor for a feature, registers it as fmob without plotting in
 * the given mode, and returns it. aI_ returns an empty array, b returns true, and the two-argument
 * a returns the ionic-phase electric potential.
 */
package com.zentaria.bfc.transport;

import com.zentaria.applapi.Appl2Model;
import com.zentaria.applapi.e;
import com.zentaria.applapi.util.ap;
import com.zentaria.applapi.util.t;
import com.zentaria.applapi.variables.k;
import com.zentaria.bfc.util.BFCDB;
import com.zentaria.model.internal.physics.PhysicalQuantityID;
import com.zentaria.model.internal.physics.PhysicsFeature;
import com.zentaria.transport.a.a.i;
import com.zentaria.transport.util.MassTransportDB;

public class MobilityTerms extends i{

	public t[] aI_() {
		return new t[] {};
	}

	protected k a(Appl2Model model, e context, PhysicsFeature feature, ap mode) {
		k eff = new k("1");
		k epsl = new k("1");
		if(feature.isActive(BFCDB.Var.epsl.name())){
			epsl = model.a(BFCDB.Var.epsl.name(),feature);
		}

		// A given fmob is read only when ax is inactive; with ax active but not Bruggeman, eff
		// stays 1. With Bruggeman, eff is epsl combined with its own "sqrt".
		if(feature.isActive(MassTransportDB.Res.ax.name())){
			if (feature.getParamValue(MassTransportDB.Res.ax.name()).get().equals(BFCDB.Res.Bruggeman.name())){
				eff = epsl.e(epsl.h("sqrt"));
			}
		}
		else if(feature.isActive(BFCDB.Var.fmob.name())){
			eff = model.a(BFCDB.Var.fmob.name(),feature);
		} 
	    model.a(BFCDB.Var.fmob, eff, feature.selection(),mode,model.f().doPlot(false));
		return eff;
	}


	protected k a(Appl2Model model, PhysicsFeature feature) {
		return model.a(PhysicalQuantityID.ELECTRICPOTENTIALIONICPHASE, new String[0]);
	}

	@Override
	public boolean b() {
		return true;
	}
}
