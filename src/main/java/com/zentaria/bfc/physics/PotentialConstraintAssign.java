package com.zentaria.bfc.physics;

import com.zentaria.applapi.Appl2Model;
import com.zentaria.applapi.ad;
import com.zentaria.applapi.d;
import com.zentaria.applapi.e;
import com.zentaria.applapi.l;
import com.zentaria.applapi.variables.h;
import com.zentaria.applapi.variables.k;
import com.zentaria.bfc.util.BFCDB;
import com.zentaria.model.applapi.VariableDataBase;
import com.zentaria.model.applapi.VariableInfo;
import com.zentaria.model.internal.physics.PhysicalQuantityID;
import com.zentaria.model.internal.physics.PhysicsFeature;
import com.zentaria.util.exceptions.FlException;

/** 
 * This class implements the hook for the assignment of the variables used as constraints
 */
public class PotentialConstraintAssign implements ad, l {
			
  /** 
   * The name of the available variables to work as constraints
   */
  private VariableDataBase variables;

  /** The speciefied assignments. */
  private Appl2Model.VarAssign[] varAssigns;

  /** The constructor sets all the field values to the input expressions. */
  public PotentialConstraintAssign(VariableDataBase variables, Appl2Model.VarAssign... varAssigns) {
		// Used both as the source of the constraint expression in b and as the name the
		// assignments are applied to in a.
		this.variables = variables;
		// May be empty, since it is a varargs parameter; the same array is passed to both
		// assignments in a.
		this.varAssigns = varAssigns;
  }
  
  /** 
   * This method performs the variable assignment
   */
  public void b(Appl2Model appl, e mc,
                              PhysicsFeature feature) {
    
    // FIELD VARIABLES
    h phi = appl.a(PhysicalQuantityID.ELECTRICPOTENTIALIONICPHASE);
    k expr = appl.a(variables);

    // Stays "0" unless the feature has phisext active, in which case the external value is taken
    // instead.
    k phiext = new k("0");
    
    // if option selected, then an external total potential is used
    if (feature.isActive(BFCDB.Var.phisext.name())) {
      // Must stay gated by the same isActive check as in a, so b only reads phisext when a has
      // assigned it.
      phiext = appl.a(BFCDB.Var.phisext);
    }
    // The final constraint expression combines the ionic potential field, the external potential,
    // if any, and the constraint variable
    expr = phi.d(phiext).c(expr);

    // Define a variable info object with a shape and the physics feature to assign
    VariableInfo varInfo = VariableInfo.constraint(phi.d(), feature);
  
    // Add the expression as constraint

    appl.b(expr, feature.selection(), varInfo);
  }


  /** 
   * This method is called to reset the feature.
   */
  public void c(Appl2Model appl, e mc,
		  PhysicsFeature feature) throws FlException {
		// No data is stored by this hook, so there is no reset needed. 
  }

  /**
	 * This method applies the variable assignment of
	 * this hook to its physics feature.
	 */
	public void a(Appl2Model appl, e mc, PhysicsFeature f)
			throws FlException {
		// The constraint variable is always assigned; phisext only when active, matching the check
		// in b.
		appl.a(this.variables.name(), f, d.a(appl.f(), this.varAssigns));
		if(f.isActive(BFCDB.Var.phisext.name())){
			appl.a(BFCDB.Var.phisext.name(), f, d.a(appl.f(), this.varAssigns));
		}
	}

}
