/*
 * Adapts the inherited transport feature. Group-named values are registered as bx with the group
 * name appended, and a, b and c supply the ionic-phase potential and the fDl and fmob factors from
 * the model.
 */
package com.zentaria.bfc.transport;

import com.zentaria.applapi.Appl2Model;
import com.zentaria.applapi.ModelContext;
import com.zentaria.applapi.e;
import com.zentaria.applapi.util.ap;
import com.zentaria.applapi.variables.k;
import com.zentaria.bfc.util.BFCDB;
import com.zentaria.model.applapi.VariableInfo;
import com.zentaria.model.internal.Selection;
import com.zentaria.model.internal.physics.PhysicalQuantityID;
import com.zentaria.transport.features.b.ao;
import com.zentaria.transport.util.MassTransportDB;
import com.zentaria.util.exceptions.FlException;

public class SourcedIonicTransport extends ao {

	public SourcedIonicTransport(ModelContext context, boolean active) throws FlException {
		super(context, active);
	}

	protected k a(Appl2Model model, String groupName, k val, Selection selection,
			ap assignSet, VariableInfo info) {
		// For a group named "x" the variable is bx with suffix "_x". The info passed on is
		// info.copy() with an empty sub-application, wrapped in a one-element array.
		return model.a(MassTransportDB.Var.bx, "_"+groupName, val, selection,
			assignSet,
			new VariableInfo[] { info.copy().subApp("") });
	}
	
	protected k a(Appl2Model model, Selection selection) {
		return model.a(PhysicalQuantityID.ELECTRICPOTENTIALIONICPHASE, new String[0]);
	}


	protected k b(Appl2Model model, Selection selection) {
		return model.a(BFCDB.Var.fDl);
	}


	protected k c(Appl2Model model, Selection selection) {
		return model.a(BFCDB.Var.fmob);
	}

}
