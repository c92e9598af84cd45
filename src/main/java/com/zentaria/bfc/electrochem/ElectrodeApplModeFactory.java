/*
 * Builds the fields of the electrode mode. e(ctx) creates an ionic potential, an electronic
 * potential and a concentration field, each tied to the context's model mode. c and b supply
 * PorousElectrodeInterfaces and TransportFeatureList as the feature sources.
 * ElectrolyteApplModeFactory has the same structure but has no electronic potential field and uses
 * ElectrolyteInterfaces.
 */
package com.zentaria.bfc.electrochem;

import com.zentaria.applapi.ae;
import com.zentaria.applapi.ag;
import com.zentaria.applapi.ao;
import com.zentaria.applapi.e;
import com.zentaria.applapi.q;
import com.zentaria.applapi.s;
import com.zentaria.applapi.z;
import com.zentaria.bfc.electrolyte.ElectrolyteExtraFeatures;
import com.zentaria.model.applapi.IApplField;
import com.zentaria.model.internal.physics.PhysicalQuantityID;

/**
 * Application Mode Factory Class for the electrode mode.
 * <p> The Application Mode Factory Class ElectrodeApplModeFactory provides
 * the ionic and electronic potential fields and the species concentrations.
 *
 */
public class ElectrodeApplModeFactory extends ae{
	protected z c(e ctx) {
		return new PorousElectrodeInterfaces();
	}

	protected ag b(e ctx) {
		return new TransportFeatureList();
	}

	protected String a() {
		// ElectrolyteApplModeFactory returns the same "tcdee" string.
		return "tcdee";
	}

	protected IApplField[] e(e ctx) {
		ao concentration = new ao(ctx.getModelApplMode(),
				PhysicalQuantityID.CONCENTRATION, 2);
		concentration.c("Number_of_species");
		
		s ionicPotential = 
			new s(ctx.getModelApplMode(),
					PhysicalQuantityID.ELECTRICPOTENTIALIONICPHASE);
		
		s electronicPotential = 
			new s(ctx.getModelApplMode(),
					PhysicalQuantityID.ELECTRICPOTENTIALELECTRONICPHASE);
		
		// The potentials come before the concentration here, while the electrolyte factory puts
		// the concentration first.
		return new s[] {ionicPotential, electronicPotential, concentration};
	}

	protected q d(e ctx) {
		return new com.zentaria.applapi.util.s();
	}

	protected int a(e ctx) {
		return ctx.getNSDims();
	}
}
