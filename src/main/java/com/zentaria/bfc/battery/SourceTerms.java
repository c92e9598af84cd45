/*
 * Builds one source expression from porosity and Reps and registers it on the feature's selection
 * with a single true flag; c does nothing.
 */
package com.zentaria.bfc.battery;

import com.zentaria.applapi.Appl2Model;
import com.zentaria.applapi.ad;
import com.zentaria.applapi.e;
import com.zentaria.applapi.variables.VariableDB;
import com.zentaria.applapi.variables.h;
import com.zentaria.applapi.variables.k;
import com.zentaria.bfc.util.BFCDB;
import com.zentaria.model.analysis.AnalysisID;
import com.zentaria.model.analysis.ComAnalysisID;
import com.zentaria.model.internal.physics.PhysicalQuantityID;
import com.zentaria.model.internal.physics.PhysicsFeature;

public class SourceTerms implements ad {

	@Override
	public void b(Appl2Model model, e context, PhysicsFeature feature) {
		h poro = model.a(PhysicalQuantityID.POROSITY, new String[0]);
		model.a(BFCDB.Var.rhoPbO2);
	    k accumulationTerm = null;
		// When a Frequency analysis is present, porosity is combined with the API variable h;
		// otherwise it is combined with model.j(). Both forms then go through the same
		// e(poro.b()).m() chain.
		if(model.a(new AnalysisID[]{ComAnalysisID.Frequency})){ //In harmonic case we multiply by jw
		    accumulationTerm = poro.e(model.a(VariableDB.ApiVar.h)).e(poro.b()).m();
		}
		else{ 
			accumulationTerm = poro.g(model.j()).e(poro.b()).m();
		}
		// Reps, combined with poro.b(), is added to whichever accumulationTerm the branch built;
		// both branches replace the null start before this line.
		k sourceTerm = accumulationTerm.c(model.a(BFCDB.Var.Reps).e(poro.b())); 
		model.a(sourceTerm,feature.selection(),new boolean[]{true});
	}

	@Override
	public void c(Appl2Model model, e context, PhysicsFeature feature) {
	}

}
