/*
 * Supplies the parts of a one-field setup. These are ElectronicPotentialPhysics for the physics,
 * ElectrolyteExtraFeatures for extras, the tag "piec-l", the ionic-phase potential field and a
 * dimension count from the context.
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

public class PiecewiseLinearMode extends ae {
	
	protected z c(e ctx) {
		return new ElectronicPotentialPhysics();
	}

	protected ag b(e ctx) {
		return new ElectrolyteExtraFeatures();
	}

	protected String a() {
		return "piec-l";
	}
	
	/**
	 * Creates only the ionic-phase potential on the context's model mode, with its name from
	 * PhysicalQuantityID and its description from BFCDB.
	 */
	protected IApplField[] e(e ctx) {
		return new IApplField[] {
			new s(ctx.getModelApplMode(),
					PhysicalQuantityID.ELECTRICPOTENTIALIONICPHASE.varName(),
					BFCDB.Res.ElectricPotentialIonicPhase.descr(),
					PhysicalQuantityID.ELECTRICPOTENTIALIONICPHASE) };
	}

	protected q d(e ctx) {
		return new com.zentaria.applapi.util.s();
	}
	
	/**
	 * The dimension count is the context's getNSDims(), read anew on each call.
	 */
	protected int a(e ctx) {
		return ctx.getNSDims();
	}
}
