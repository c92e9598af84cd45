package com.zentaria.bfc.electrochem;

import com.zentaria.applapi.ae;
import com.zentaria.applapi.ag;
import com.zentaria.applapi.ao;
import com.zentaria.applapi.e;
import com.zentaria.applapi.q;
import com.zentaria.applapi.s;
import com.zentaria.applapi.z;
import com.zentaria.model.applapi.IApplField;
import com.zentaria.model.internal.physics.PhysicalQuantityID;

/**
 * Application Mode Factory Class for the electrolyte mode.
 * <p> The Application Mode Factory Class ElectrolyteApplModeFactory provides
 * the species concentrations and the ionic potential field.
 *
 */
public class ElectrolyteApplModeFactory extends ae{
	protected z c(e ctx) {
		return new ElectrolyteInterfaces();
	}

	protected ag b(e ctx) {
		return new TransportFeatureList();
	}

	protected String a() {
		return "tcdee";
	}

	/**
	 * Returns the concentration field first and the ionic potential second, the reverse of
	 * ElectrodeApplModeFactory's order. No electronic potential field is created.
	 */
	protected IApplField[] e(e ctx) {
		ao concentration = new ao(ctx.getModelApplMode(),
				PhysicalQuantityID.CONCENTRATION, 2);
		concentration.c("Number_of_species");
		
		s ionicPotential = 
			new s(ctx.getModelApplMode(),
					PhysicalQuantityID.ELECTRICPOTENTIALIONICPHASE);

		
		// Typed s[] while holding the ao field, so ao must remain assignable to s.
		return new s[] {concentration, ionicPotential};
	}

	protected q d(e ctx) {
		return new com.zentaria.applapi.util.s();
	}

	protected int a(e ctx) {
		return ctx.getNSDims();
	}
}
