/*
 * Supplies the parts of a two-field setup. These are DualPotentialPhysics for the physics,
 * ElectrolyteExtraFeatures for extra features, the tag "siec_3", the ionic-phase and
 * electronic-phase potential fields, and a dimension count read from the context.
 */
package com.zentaria.bfc.electrochem2;

import com.zentaria.applapi.ae;
import com.zentaria.applapi.ag;
import com.zentaria.applapi.e;
import com.zentaria.applapi.q;
import com.zentaria.applapi.s;
import com.zentaria.applapi.z;
import com.zentaria.bfc.electrolyte.ElectrolyteExtraFeatures;
import com.zentaria.bfc.util.BFCDB;
import com.zentaria.model.applapi.IApplField;
import com.zentaria.model.internal.physics.PhysicalQuantityID;

public class DualPotentialMode extends ae {
	
	protected z c(e ctx) {
		return new DualPotentialPhysics();
	}

	
	protected ag b(e ctx) {
		return new ElectrolyteExtraFeatures();
	}

	
	protected String a() {
		return "siec_3";
	}
	
	
	/**
	 * Builds two fields on the context's model mode, ionic-phase potential first and
	 * electronic-phase potential second. Each field takes its variable name from
	 * PhysicalQuantityID and its description from BFCDB.
	 */
	protected IApplField[] e(e ctx) {
		return new IApplField[] {
				new s(ctx.getModelApplMode(), PhysicalQuantityID.ELECTRICPOTENTIALIONICPHASE.varName(),
						BFCDB.Res.ElectricPotentialIonicPhase.descr(),PhysicalQuantityID.ELECTRICPOTENTIALIONICPHASE),
				new s(ctx.getModelApplMode(), PhysicalQuantityID.ELECTRICPOTENTIALELECTRONICPHASE.varName(),
						BFCDB.Res.ElectricPotentialElectronicPhase.descr(),PhysicalQuantityID.ELECTRICPOTENTIALELECTRONICPHASE)
		};
	}

	
	protected q d(e ctx) {
		return new com.zentaria.applapi.util.s();
	}
		
	
	/**
	 * Returns the context's own getNSDims() value, so the count follows the context rather than a
	 * fixed number.
	 */
	protected int a(e ctx) {
		return ctx.getNSDims();
	}
}
