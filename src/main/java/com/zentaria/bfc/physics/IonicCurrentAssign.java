package com.zentaria.bfc.physics;

import com.zentaria.applapi.Appl2Model;
import com.zentaria.applapi.e;
import com.zentaria.applapi.l;
import com.zentaria.applapi.util.ap;
import com.zentaria.applapi.variables.k;
import com.zentaria.bfc.util.BFCDB;
import com.zentaria.model.applapi.VariableInfo;
import com.zentaria.model.internal.physics.PhysicalQuantityID;
import com.zentaria.model.internal.physics.PhysicsFeature;
import com.zentaria.physics.util.PhysicsDB;

/** 
 * This class implements the hook used by the current conservation feature
 */
public class IonicCurrentAssign implements l {

	/**
	 * Selects which potential and which variable form N in every domain.
	 */
	private boolean electronic = false;
	
  public IonicCurrentAssign(boolean electronic) {
  	this.electronic = electronic;
  }

  /** 
   * This method performs the variable assignment
   */
  public void a(Appl2Model appl, e mc,
                              PhysicsFeature feature) {

    // Local properties for the variable descriptions
    VariableInfo vi =
          appl.f().doPlot(false).announce(true);
    
    // Create the expression for current conservation
  	ap[] sds = appl.k();
  	
  	for(ap sd : sds){
  		k N;
  		if (electronic) {
  			// Fetched with no null check, so the selected potential has to exist whenever this
  			// hook runs.
  			k phis = appl.a(PhysicalQuantityID.ELECTRICPOTENTIALELECTRONICPHASE);
  			N = appl.a(BFCDB.Var.is).l(phis.d(sd).m());
  		} else {
  			k phil = appl.a(PhysicalQuantityID.ELECTRICPOTENTIALIONICPHASE);
  			N = appl.a(BFCDB.Var.Il).l(phil.d(sd).m());
  		}
  		// Writes the same PhysicsDB.Var.N that PotentialSumAssign assigns.
  		appl.a(PhysicsDB.Var.N, N,
  				feature.selection(), sd, vi);
  	}
  }
}
