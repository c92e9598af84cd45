/*
 * Supplies the parts of a one-field setup. These are PiecewiseLinearPhysics for the physics,
 * ElectrolyteExtraFeatures for extras, the tag "siec-2", the electronic-phase potential field and
 * a dimension count from the context.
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

public class ElectronicPotentialMode extends ae {

	protected z c(e ctx) {
		return new PiecewiseLinearPhysics();
	}
	
	protected ag b(e ctx) {
		return new ElectrolyteExtraFeatures();
	}
	
	protected String a() {
		return "siec-2";
	}
	
	/**
	 * Only the electronic-phase potential is created, so this mode has one dependent field, where
	 * DualPotentialMode builds two.
	 */
	protected IApplField[] e(e ctx) {
		return new IApplField[] {
				new s(ctx.getModelApplMode(), 
						PhysicalQuantityID.ELECTRICPOTENTIALELECTRONICPHASE.varName(),
						BFCDB.Res.ElectricPotentialElectronicPhase.descr(),
						PhysicalQuantityID.ELECTRICPOTENTIALELECTRONICPHASE)
		};
	}
	
	protected q d(e ctx) {
		return new com.zentaria.applapi.util.s();
	}
	
	
	/**
	 * Delegates to the context's getNSDims(), like the other modes in this package.
	 */
	protected int a(e ctx) {
		return ctx.getNSDims();
	}
}
