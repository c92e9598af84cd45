package com.zentaria.bfc.physics;

import com.zentaria.applapi.Appl2Model;
import com.zentaria.applapi.e;
import com.zentaria.applapi.l;
import com.zentaria.applapi.util.m;
import com.zentaria.applapi.variables.k;
import com.zentaria.bfc.util.BFCDB;
import com.zentaria.model.internal.LocalSelection;
import com.zentaria.model.internal.physics.PhysicsFeature;
import com.zentaria.util.exceptions.FlException;

/**
 * Functionality that enables automatic assignment of BFCDB.Var.nil. 
 */
public class NilVariableAssign implements l {

  /**
   * This method performs the variable assignment
   * @throws FlException 
   */
  @SuppressWarnings("deprecation")
public void a(Appl2Model appl, e mctx,
                        PhysicsFeature pf) throws FlException {
    // Select the domains to define nil (i.e., void nil-variables) on
		LocalSelection sel;
		// With no feature, falls back to the application mode's selection, so the hook also works
		// without a feature. The "0" value is assigned one dimension below the highest, for
		// example 2 in a 3D model.
		if( pf == null) 
			sel = mctx.getModelApplMode().selection();
		else
		sel = pf.selection();
			
    // Assign the expression to the nil tagged variables
		appl.a(BFCDB.Var.nil, new k("0"),
           m.a(sel, mctx.getSDimMax()-1), // Use boundary dimension.
           appl.f().subApp("").add(true)
           .doPlot(false)); // Avoid generation of final plots.
  }

}
