package com.zentaria.bfc.physics;

import com.zentaria.applapi.Appl2Model;
import com.zentaria.applapi.e;
import com.zentaria.applapi.l;
import com.zentaria.applapi.util.ae;
import com.zentaria.applapi.util.ap;
import com.zentaria.applapi.variables.a;
import com.zentaria.applapi.variables.h;
import com.zentaria.applapi.variables.k;
import com.zentaria.bfc.util.BFCDB;
import com.zentaria.model.applapi.VariableDataBase;
import com.zentaria.model.applapi.VariableInfo;
import com.zentaria.model.internal.physics.IPhysicalQuantity;
import com.zentaria.model.internal.physics.PhysicalQuantityID;
import com.zentaria.model.internal.physics.PhysicsFeature;
import com.zentaria.util.exceptions.FlException;

/** 
 * This class implements the hook for the assignment of a material property and its current variable
 */
public class DensityAssign implements l {

  /** 
   * The variable holding the material property
   */
  private VariableDataBase variables;
  /** 
   * The potential quantity used when building the current expression
   */
  private IPhysicalQuantity quantity;

  /** 
   * The class constructor
   */
  public DensityAssign(VariableDataBase variables,
                       IPhysicalQuantity quantity) {
  	// Both matName and id are used below to look the property up in the material.
  	this.variables = variables;
    this.quantity = quantity;
  }
  
  /** 
   * This method performs the variable assignment
   * @throws FlException 
   */
  public void a(Appl2Model appl, e mc,
                                 PhysicsFeature phys) throws FlException {
    // Set by exactly one branch: the rho0/alpha/Tref model, the material value, or a 3x3 all-"0"
    // default sized by mc.getSDim(appl.i()).
    k conductivity;
    // Input data can be defined as expression or as temperature dependent model parameter.
    
    VariableInfo vi =
      appl.f().add(true).doPlot(false); // No plot generation desired.
    
    // Checked first, so the temperature model wins even when the material property itself is also
    // active.
    if (phys.isActive(BFCDB.Var.rho0.matName())) {
      // Read the temperature and the temperature dependent parameters
      k temp = appl.a(ae.a(phys, 
                                             new a(PhysicalQuantityID.TEMPERATURE)),
                               phys);
      // rho0, alpha and Tref are all read from the feature with the same assignment mode,
      // VarAssign.f.
      k rho0 = appl.b(BFCDB.Var.rho0, 
                                   phys,
                                   Appl2Model.VarAssign.f);
      k alpha = appl.b(BFCDB.Var.alpha, 
                                phys,
                                Appl2Model.VarAssign.f);
      k Tref = appl.b(BFCDB.Var.Tref, 
                               phys,
                               Appl2Model.VarAssign.f);
      // Combines rho0, alpha, the temperature and Tref with the constant "1"; the temperature is
      // read first, at the top of this branch.
      conductivity = new k("1").g(rho0.e(alpha.e(temp.d(Tref)).c("1")));
      // The value returned by the assignment replaces conductivity, so the current expressions below are
      // built on the assigned variable.
      conductivity = appl.a(this.variables, conductivity,
                   phys.selection());

    } else if ( phys.isActive(this.variables.matName())) {
      // Read the value from the material
        conductivity = appl.a(ae.a(phys,
                                   this.variables.id()),
                     phys, appl.f().doPlot(false));
    } else {
      // Define a default value for this variable
      conductivity = new k(mc.getSDim(appl.i()), null,
                           new String[][]{{"0", "0", "0"}, 
                                          {"0", "0", "0"}, 
                                          {"0", "0", "0"}});
      
      // Assign the default value to the variable
      conductivity = appl.a(this.variables,                      
                   conductivity,
                   phys.selection(),
                    Appl2Model.VarAssign.f);
    }
    h potential = appl.a(this.quantity);

    // Any quantity other than the electronic phase writes to BFCDB.Var.il.
    BFCDB.Var currentVar = BFCDB.Var.il;

    if(this.quantity.hasSameID(PhysicalQuantityID.ELECTRICPOTENTIALELECTRONICPHASE)){
      currentVar = BFCDB.Var.is;
    }
    
    // Loop on all domains this application mode is defined on 
    
    ap[] allsds = appl.k();
    // One current expression per domain, all on the feature selection with plotting off; an empty
    // array assigns nothing.
    for (ap sd : allsds) {
      // Create the current expression for this domain
      k expr = conductivity.e(potential.d(sd).m());
	
      // Assign the final value of the expression to the variable

      appl.a(currentVar, expr,
             phys.selection(), sd, vi);
    }
  }

}
