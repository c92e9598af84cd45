/*
 * Plugs this module's quantities into the inherited transport feature. a returns the ionic-phase
 * electric potential, b the fDl factor and c the fmob factor; each is read from the model, and the
 * selection passed in is not used.
 */
package com.zentaria.bfc.transport;

import com.zentaria.applapi.Appl2Model;
import com.zentaria.applapi.ModelContext;
import com.zentaria.applapi.e;
import com.zentaria.applapi.variables.k;
import com.zentaria.bfc.util.BFCDB.Var;
import com.zentaria.model.internal.Selection;
import com.zentaria.model.internal.physics.PhysicalQuantityID;
import com.zentaria.transport.features.b.g;
import com.zentaria.util.exceptions.FlException;

public class IonicPhaseTransport extends g{

	public IonicPhaseTransport(ModelContext context, boolean active) throws FlException {
		super(context, active);
	}

	protected k a(Appl2Model model, Selection selection) {
		return model.a(PhysicalQuantityID.ELECTRICPOTENTIALIONICPHASE, new String[0]);
	}

	protected k b(Appl2Model model, Selection selection) {
		return model.a(Var.fDl);
	}

	protected k c(Appl2Model model, Selection selection) {
		return model.a(Var.fmob);
	}
}
