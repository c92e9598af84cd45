package com.zentaria.bfc.physics;

import com.zentaria.applapi.Appl2Model;
import com.zentaria.applapi.ad;
import com.zentaria.applapi.e;
import com.zentaria.applapi.variables.k;
import com.zentaria.applapi.variables.q;
import com.zentaria.bfc.util.BFCDB;
import com.zentaria.model.applapi.VariableDataBase;
import com.zentaria.model.applapi.VariableInfo;
import com.zentaria.model.internal.Ode;
import com.zentaria.model.internal.physics.PhysicalQuantityID;
import com.zentaria.model.internal.physics.PhysicsFeature;

import java.util.Vector;

/**
 * Only c does work; b is intentionally empty.
 */
public class TerminalVoltage implements ad{

	private VariableDataBase variables;
	private boolean electronic = false;
	
	public TerminalVoltage(VariableDataBase variables, boolean electronic) {
		this.variables = variables;
		this.electronic = electronic;
	}
	
	/**
	 * No preparation is needed for the terminal.
	 * 
	 * @param appl
	 *          the application object
	 * @param pf
	 *          the physics feature representing this boundary condition instance
	 * @param ctx
	 *          the model context
	 */
	public void b(Appl2Model appl, e ctx, PhysicsFeature pf) {
		
		
	}
  /**
   * This method is called by the framework to perform the variable assignment
   * associated with a physics feature.
   * 
   * @param appl
   *          the application object
   * @param pf
   *          the physics feature representing this boundary condition instance
   * @param ctx
   *          the model context
   */
  public void c(Appl2Model appl, e ctx, PhysicsFeature pf) {
  		
    // Uses the same "Terminal" ODE group name as ElectrodeVoltage.
    Ode intvar = appl.a("Terminal",true);
    
		String helpVariableName = "_" + pf.getString(BFCDB.Res.HelpVariableName.name());
		
		Vector integrand = new Vector();
		
		k xVarExp = appl.a(this.variables, helpVariableName, appl.n());
		
		// The single integrand is the helper-named expression from variables.
		integrand.add(xVarExp);
		
		String prefix = appl.q();
		String stateName = prefix;
		
		VariableInfo vi1;
		
		// Electronic mode names the state after phis0 with the electronic-phase ID; otherwise
		// after phil0 with the ionic-phase ID. Both carry the description "Terminal_voltage".
		if(electronic){
			stateName += BFCDB.Var.phis0 + helpVariableName;
			vi1 = VariableInfo.shape(0, pf).announce(true).id(PhysicalQuantityID.ELECTRICPOTENTIALELECTRONICPHASE)
				.description("Terminal_voltage");
		} else {
			stateName += BFCDB.Var.phil0 + helpVariableName;
			vi1 = VariableInfo.shape(0, pf).announce(true).id(PhysicalQuantityID.ELECTRICPOTENTIALIONICPHASE)
				.description("Terminal_voltage");
		}
		
		// Nothing is registered for an empty selection. Unlike the other ODE hooks, no initial
		// value is set here.
		if (!pf.selection().isEmpty()) {
			appl.a(intvar, new String[] { stateName }, integrand);
			appl.a(new q(stateName).b(prefix), appl
					.n(), vi1.doPlot(false));
		}
  }
  
  
}
