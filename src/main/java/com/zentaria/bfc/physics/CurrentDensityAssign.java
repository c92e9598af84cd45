package com.zentaria.bfc.physics;

import com.zentaria.applapi.Appl2Model;
import com.zentaria.applapi.ad;
import com.zentaria.applapi.e;
import com.zentaria.applapi.util.ap;
import com.zentaria.applapi.variables.h;
import com.zentaria.applapi.variables.k;
import com.zentaria.bfc.util.BFCDB;
import com.zentaria.model.internal.physics.IPhysicalQuantity;
import com.zentaria.model.internal.physics.PhysicalQuantityID;
import com.zentaria.model.internal.physics.PhysicsFeature;

/**
 * This class implements the hook for the assignment of the divergence of the current density
 */

public class CurrentDensityAssign implements ad {
	
	/**
	 * When set, an ivtot term is added to the right-hand side.
	 */
	private boolean electronic;
	private IPhysicalQuantity quantity;

	public CurrentDensityAssign(boolean electronic, IPhysicalQuantity quantity) {
		this.electronic = electronic;
		this.quantity = quantity;
	}
	
	/** 
	 * This method performs the variable assignment
	 */
	public void b(Appl2Model appl, e mc,
			PhysicsFeature phys) {

		k current, source;

		// Any quantity that does not have the ionic-phase ID takes the second branch, so current and
		// source always come as a matching pair.
		if (quantity.hasSameID(PhysicalQuantityID.ELECTRICPOTENTIALIONICPHASE)) {
			current = appl.a(BFCDB.Var.Il);
			source = appl.a(BFCDB.Var.Qli);
		} else {
			current = appl.a(BFCDB.Var.is);
			source = appl.a(BFCDB.Var.Qsi);
		}

		// Loop on all domains this application mode is defined on

		h potential = appl.a(quantity);

		ap[] allsds = appl.k();
		
		// rhs is rebuilt from scratch for each domain.
		for (ap sd : allsds) {
			k rhs = current.l(potential.b().d(sd));

			// The d term is included only when the model context carries a property named after
			// BFCDB.Var.d; otherwise rhs is left as it is.
			if (mc.getProp(BFCDB.Var.d.name()) != null) {
				k d = appl.a(BFCDB.Var.d);
				rhs = rhs.e(d);
			}

			// Add the source term
			rhs = rhs.c(source.e(potential.b()));

			if (electronic) {
				// Add the ivtot term, with opposite sign for the electronic phase
				k ivtot = appl.a(BFCDB.Var.ivtot);
				// Only the electronic-phase quantity gets the sign change; the ionic phase uses
				// ivtot unchanged.
				if (quantity.hasSameID(PhysicalQuantityID.ELECTRICPOTENTIALELECTRONICPHASE)) {
					ivtot = ivtot.m();
				}
				rhs = rhs.c(ivtot.e(potential.b()));
			}

			appl.a(rhs, phys.selection(), sd);
		}
	}
	
	public void c(Appl2Model appl, e mc, PhysicsFeature phys) {
		// Unused
	}
}
