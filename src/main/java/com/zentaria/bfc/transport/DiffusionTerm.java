/*
 * Chooses the diffusion correction factor for a feature, registers it as fDl on the feature's
 * selection with VarAssign.f, and returns the same expression.
 */
package com.zentaria.bfc.transport;

import com.zentaria.applapi.Appl2Model;
import com.zentaria.applapi.Appl2Model.VarAssign;
import com.zentaria.applapi.e;
import com.zentaria.applapi.variables.k;
import com.zentaria.bfc.util.BFCDB;
import com.zentaria.model.applapi.VariableInfo;
import com.zentaria.model.internal.physics.IPhysicalQuantity;
import com.zentaria.model.internal.physics.PhysicsFeature;
import com.zentaria.transport.a.a.ak;
import com.zentaria.transport.util.MassTransportDB;

public class DiffusionTerm extends ak {

	// The symbol argument is not used; G is always passed on
	public DiffusionTerm(MassTransportDB.Var symbol, IPhysicalQuantity dep, boolean active) {
		super(MassTransportDB.Var.G, dep);
		super.a=active;
	}
	public k a(Appl2Model model, e context, PhysicsFeature feature, boolean active) {
		// Starting at 1 means that when active is false, fDl is still registered, as 1.
		k eff = new k("1");		
		if(active){
			
			k epsl;
			if(feature.isActive(BFCDB.Var.epsl.name())){
				epsl = model.a(BFCDB.Var.epsl.name(),feature);
			}
			else{
				epsl = new k("1");
			}
			// Bruggeman takes priority over a given fDl, giving epsl.g("1.5"), where epsl falls
			// back to 1 if the feature's epsl is inactive. Otherwise an active fDl on the feature
			// is used, and without one the factor is 1.
			if (feature.getParamValue(BFCDB.Res.DiffusionCorrModel.name()).get().equals(BFCDB.Res.Bruggeman.name())){
				eff = epsl.g("1.5");
			}
			else if(feature.isActive(BFCDB.Var.fDl.name())){
				eff = model.a(BFCDB.Var.fDl.name(),feature);
			}
			else{
				eff = new k("1");
			}

		}
		model.a(BFCDB.Var.fDl, eff, feature.selection(), new VarAssign[] { VarAssign.f });
		return eff;
	}
	/**
	 * Variable info for a group carries that group name and an empty sub-application.
	 */
	protected VariableInfo a(Appl2Model model, String groupName) {
		return model.f().group(groupName).subApp("");
	}
}
