package com.zentaria.bfc.physics;

import com.zentaria.applapi.Appl2Model;
import com.zentaria.applapi.bf;
import com.zentaria.applapi.e;
import com.zentaria.applapi.l;
import com.zentaria.applapi.v;
import com.zentaria.applapi.variables.k;
import com.zentaria.bfc.util.BFCDB;
import com.zentaria.model.analysis.ComAnalysisID;
import com.zentaria.model.analysis.SpecialAnalysisID;
import com.zentaria.model.internal.physics.PhysicalQuantityID;
import com.zentaria.model.internal.physics.PhysicsFeature;

/**
 * This class implements the hook which assigns the perturbation functions 
 *
 */
public class LinearPerturbationAssign implements bf, l{
	
	/**
	 * Its quantity ID decides the default input in b, and its name is read back in the assignment.
	 */
	private BFCDB.Var variable; // Some steady state/base variable
	private BFCDB.Var linearVariable; // The linear perturbation variable
	
	public LinearPerturbationAssign(BFCDB.Var variable, BFCDB.Var linearVariable){
		this.variable = variable;
		this.linearVariable = linearVariable;
	}
	
  public void a(v vs, e mc) {
  	// Nothing to do
  }
  
  /** This method sets up the default input. */
	public void b(v vs, e mc) {
		// An electric-potential variable defaults to "5e-3[V]"; any other to "10[A/m^2]", so the
		// unit must suit the quantity.
		if(variable.id().hasSameID(PhysicalQuantityID.ELECTRICPOTENTIAL)){
			vs.c(variable.name(), "5e-3[V]");
		} else {
			vs.c(variable.name(), "10[A/m^2]");
		}
	}
  
	public void c(v vs, e mc) {
	// No data is deleted when this method is executed. 
 
	}
  
  /** 
   * This method deletes the view properties. 
   */
  public void d(v vs, e mc) {

    // Remove the field stored in the view object. 
    vs.a(variable);

  }
  
  public void e(v vs, e mc) {
    // NO cleanup necessary. 
  }
  
	/** 
	 * This method performs the variable assignment
	 */
	public void a(Appl2Model appl, e mc,
			PhysicsFeature feature){
		
		// Check if the frequency or the frequency linearized analysis is used 
		// for any of the analyses. 
		
		if(appl.a(SpecialAnalysisID.Frequencylinearized) 
				|| 
       appl.a(ComAnalysisID.Frequency)){
			
			// Get the expression for the varible, and assign the property. 
			k variableExp = appl.a(variable.name(), feature);
			
			// Runs only under a frequency or frequency-linearized analysis; otherwise
			// linearVariable is never assigned. The value is wrapped with "linper".
			appl.a(linearVariable, variableExp.h("linper"), feature.selection(),
          	Appl2Model.VarAssign.d);
    }
	}

}
