/*
 * Defines the ionic current density il component by component. Each dl returned by model.k() gets
 * an expression combining asl, Fl, the feature's electrolyte conductivity and phil.d(dl). The two
 * protected hooks return "1" here, so subclasses can override them to change every il component
 * without touching the loop.
 */
package com.zentaria.bfc.physics;

import com.zentaria.applapi.Appl2Model;
import com.zentaria.applapi.e;
import com.zentaria.applapi.l;
import com.zentaria.applapi.util.ae;
import com.zentaria.applapi.util.ap;
import com.zentaria.applapi.variables.h;
import com.zentaria.applapi.variables.k;
import com.zentaria.bfc.util.BFCDB;
import com.zentaria.model.applapi.VariableInfo;
import com.zentaria.model.internal.physics.PhysicalQuantityID;
import com.zentaria.model.internal.physics.PhysicsFeature;
import com.zentaria.util.exceptions.FlException;

public class ElectrolyteConductivityVariable implements l {

	public ElectrolyteConductivityVariable() {
	}

	public void a(Appl2Model model, e ctx, PhysicsFeature feature)
			throws FlException {
		// One VariableInfo, added and not plotted, is shared by every il component.
		VariableInfo v = model.f().add(true).doPlot(false);
		// sigmal is resolved from the feature's ELECTROLYTECONDUCTIVITY quantity, not from a fixed
		// value.
		k sigmal = model.a( 
				ae.a( feature, PhysicalQuantityID.ELECTROLYTECONDUCTIVITY, new String[]{}), 
				feature, 
				model.f().doPlot(false) );
		k asl = getActivityFactorA( model, ctx, feature );
		k Fl = getActivityFactorB( model, ctx, feature );
		h phil = model.a( 
				PhysicalQuantityID.ELECTRICPOTENTIALIONICPHASE, 
				new String[]{} );
		// Ionic current density from the conductivity and the potential gradient
		for ( ap dl : model.k() ) {
			k il = asl.h( Fl ).e( sigmal ).e( phil.d( dl ) ).m();
			model.a( BFCDB.Var.il, il, feature.selection(), dl, v );
		}
	}

	/**
	 * Overriding this hook changes every il component at once, because the loop reuses the single
	 * returned value.
	 */
	protected k getActivityFactorA( Appl2Model m, e ctx, PhysicsFeature feature ) {
		return new k( "1" );
	}

	protected k getActivityFactorB( Appl2Model m, e ctx, PhysicsFeature feature ) {
		return new k( "1" );
	}
}
