package com.zentaria.bfc.physics;

import com.zentaria.applapi.Appl2Model;
import com.zentaria.applapi.ad;
import com.zentaria.applapi.d;
import com.zentaria.applapi.e;
import com.zentaria.applapi.variables.k;
import com.zentaria.applapi.variables.q;
import com.zentaria.bfc.util.BFCDB;
import com.zentaria.model.applapi.VariableDataBase;
import com.zentaria.model.applapi.VariableInfo;
import com.zentaria.model.internal.Cpl;
import com.zentaria.model.internal.Init;
import com.zentaria.model.internal.Ode;
import com.zentaria.model.internal.physics.PhysicalQuantityID;
import com.zentaria.model.internal.physics.PhysicsFeature;

import java.util.Vector;

/**
 * b registers a coupling operator named "int" plus the feature tag. c refers to the same name with
 * the application prefix, so the two names must stay in step.
 */
public class IntegrationCoupling implements ad {

	private VariableDataBase initDb;
	private VariableDataBase integrandDb;
	private boolean electronic = false;
	
	public IntegrationCoupling(VariableDataBase integrandDb, boolean electronic, VariableDataBase initDb) {
		this.integrandDb = integrandDb;
		this.electronic = electronic;	
		this.initDb = initDb;
	}
	/**
	 * This method is called by the framework to perform the variable assignment
	 * assoctiated with a physics feature.
	 * 
	 * @param appl
	 *          the application object
	 * @param pf
	 *          the physics feature representing this feature extension instance
	 * @param ctx
	 *          the model context
	 */
	public void c(Appl2Model appl, e ctx, PhysicsFeature pf) {
		k dvolfactor = appl.a(BFCDB.Var.dvolfactor);
		k itot = appl.a(BFCDB.Var.itot);

		// ODE variables for this feature are collected under the group name "Boundary_interface".
		Ode intvar = appl.a("Boundary_interface", true);
		
		// The feature string with a leading underscore, for example "ab" becomes "_ab"; it makes
		// the variable names unique per feature.
		String helpVariableName = "_" + pf.getString(BFCDB.Res.HelpVariableName.name());
		
		
		
		Vector integrand = new Vector();
		
		k xVarExp = appl.a(integrandDb, helpVariableName, appl.n());
		k initVarExp = appl.a(initDb, helpVariableName, appl.n());
		
		k imIntVec;
			
		// Must match the operator name set in b ("int" + tag), with the application prefix in
		// front.
		String intOperator = appl.q() + "int" + pf.tag();
	
		imIntVec = appl.a
			(BFCDB.Var.imInt,
			 helpVariableName, 
			 itot.e(dvolfactor).h(intOperator),
			 appl.f().doPlot(false));
		
		imIntVec = imIntVec.d(xVarExp);
		
		integrand.add(imIntVec);
		String prefix = appl.q();
		// The state name is prefix + base name + helper suffix. Electronic mode uses philext with
		// the electronic-phase ID; otherwise phisext with the ionic-phase ID.
		String stateName = prefix;
		VariableInfo vi1;
		if(electronic){
			stateName += BFCDB.Var.philext + helpVariableName;
			vi1 = VariableInfo.shape(0, pf).announce(true).id(PhysicalQuantityID.ELECTRICPOTENTIALELECTRONICPHASE)
				.description(BFCDB.Var.philext.descr());
			} else {
					stateName += BFCDB.Var.phisext + helpVariableName;
					vi1 = VariableInfo.shape(0, pf).announce(true).id(PhysicalQuantityID.ELECTRICPOTENTIALIONICPHASE)
						.description(BFCDB.Var.phisext.descr());
			}
		
		// With an empty selection nothing is registered: no ODE, no variable and no initial value.
		if (!pf.selection().isEmpty()) {
			appl.a(intvar, new String[] { stateName }, integrand);
			appl.a(new q(stateName).b(prefix), appl
					.n(), vi1.doPlot(false));
			Init init = appl.b();
			// The initial value applies globally and is taken from the initDb expression as text.
			init.selection().global();
			init.set(stateName, initVarExp.toString());
			
		}
	}
	
	/**
	 * This method is called by the framework to perform the feature extension
	 * element insertion associated with a physics feature.
	 * 
	 * @param appl
	 *          the application object
	 * @param pf
	 *          the physics feature representing this feature extension instance
	 * @param ctx
	 *          the model context
	 */
	public void b(Appl2Model appl, e ctx, PhysicsFeature pf) {
		int frame  = appl.d();
		Cpl cpl = d.d(ctx, appl.a
				("int" + pf.tag(), 
						ctx.getSelectedFrameType(), 
						frame, 
						true));
		
		d.a(pf, cpl);
		
		// Keeps the operator name equal to the coupling name, which c relies on.
		cpl.set("opname", "int" + pf.tag());

		// Registers the operator under both the full and the short scope.
		appl.m().addFunctions
			(cpl.scopeDot() + "int" + pf.tag(),
						 cpl.shortScopeDot() + "int" + pf.tag());
	}
}
