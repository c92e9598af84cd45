package com.zentaria.bfc.physics;

import com.zentaria.applapi.Appl2Model;
import com.zentaria.applapi.ad;
import com.zentaria.applapi.e;
import com.zentaria.applapi.variables.k;
import com.zentaria.applapi.variables.q;
import com.zentaria.applapi.variables.VariableDB;
import com.zentaria.bfc.util.BFCDB;
import com.zentaria.model.applapi.VariableDataBase;
import com.zentaria.model.applapi.VariableInfo;
import com.zentaria.model.internal.Init;
import com.zentaria.model.internal.Ode;
import com.zentaria.model.internal.physics.PhysicalQuantityID;
import com.zentaria.model.internal.physics.PhysicsFeature;

import java.util.Vector;

/**
 * This class assigns the electrode voltage
 */
public class ElectrodeVoltage implements ad{

  /** 
   * The fields used to store the physical variables
   */
  private VariableDataBase potentialVars, sourceVars;
	/**
	 * Read only inside the nonempty-selection branch, to set the initial value.
	 */
	private VariableDataBase initVars;
  
  /**
   * The class constructor
   */
  public ElectrodeVoltage(VariableDataBase sourceVars, VariableDataBase potentialVars, VariableDataBase initVars) {
  	this.sourceVars = sourceVars;
  	this.potentialVars = potentialVars;
  	this.initVars = initVars;
  }
	
	/**
	 * No preparation is needed for the electrode.
	 * 
	 * @param appl
	 *          the application object
	 * @param pf
	 *          the physics feature representing this boundary condition instance
	 * @param ctx
	 *          the model context
	 */
	public void b(Appl2Model appl, e ctx, PhysicsFeature pf) {
		// Nothing to do
	}
  /**
   * This method is called by the framework to perform the variable assignment
   * assoctiated with a physics feature.
   * 
   * @param appl
   *          the application object
   * @param pf
   *          the physics feature representing this boundary condition instance
   * @param ctx
   *          the model context
   */
  public void c(Appl2Model appl, e ctx, PhysicsFeature pf) {
  	
    // Shares the "Terminal" ODE group name with TerminalVoltage.
    Ode intvar = appl.a("Terminal",true);
    String helpVariableName = "_" + pf.getString(BFCDB.Res.HelpVariableName.name());
		// Refers to the operator named prefix + "int" + tag; b here defines none.
		String intOperator = appl.q() + "int" + pf.tag();
		
    k Is = appl.a(BFCDB.Var.Is);
    
    k iim = appl.a(sourceVars, helpVariableName, appl.n());
    
    VariableInfo vi1 = VariableInfo.shape(0, pf).announce(true)
    	.id(PhysicalQuantityID.ELECTRICPOTENTIALELECTRONICPHASE).description("Electrode_voltage")
    	.doPlot(false);
    
    k dvolfactor = appl.a(BFCDB.Var.dvolfactor);
	  String prefix = appl.q();
	  String stateName = prefix;
	  // The state name is built from phis0 and the helper suffix, for example prefix + phis0 name
	  // + "_ab".
	  stateName += BFCDB.Var.phis0 + helpVariableName;
    // The helper-named potential expression combined with the state name and "-1".
    k phisext0 = appl.a(potentialVars, helpVariableName, appl.n()).d(stateName).e("-1");
      
    // Built in this fixed order; each step works on the previous result, so reordering changes the
    // equation.
    k itotExp = appl.a(VariableDB.ApiVar.a).l(Is);
    itotExp = itotExp.e(dvolfactor);
		itotExp = itotExp.h(intOperator);
		itotExp = itotExp.l(phisext0);
		itotExp = itotExp.d(iim);
		
		Vector v = new Vector();
		v.add(itotExp);
		
		// With an empty selection nothing is registered: no ODE, no variable and no initial value.
		if (!pf.selection().isEmpty()) {
			appl.a(intvar, new String[] { stateName }, v);
			appl.a(new q(stateName).b(prefix), appl.n(), vi1);
			k initVarExp = appl.a(initVars, helpVariableName, appl.n());
			Init init = appl.b();
			init.selection().global();

			init.set(stateName, initVarExp.toString());
		}
  }
  
}
