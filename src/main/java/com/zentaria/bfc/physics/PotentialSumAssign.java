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
 * This class implements the hook used when computing the total electric potential
 */
public class PotentialSumAssign implements l {

	/**
	 * Chosen once by the constructor; it only selects which variable is combined with the ionic
	 * contribution below.
	 */
	private boolean electronic = false;

	public PotentialSumAssign(boolean electronic) {
		this.electronic = electronic;
	}
	
  /** 
   * This method performs the variable assignment
   */
  public void a(Appl2Model appl, e mc,
                              PhysicsFeature feature) {

    // Get the required field descriptions to build the expression for
    // the total potential

  	// Field Descriptions for the ionic and electronic potentials
    k phil = appl.a(PhysicalQuantityID.ELECTRICPOTENTIALIONICPHASE);
    // Either potential may be absent. Each contribution is skipped when its field is null, and
    // with both absent N is assigned as "0" in every domain.
    k phis = appl.a(PhysicalQuantityID.ELECTRICPOTENTIALELECTRONICPHASE);
    
    k current;
    
    // Electronic mode takes BFCDB.Var.i, otherwise BFCDB.Var.Il; the electronic contribution below
    // always uses BFCDB.Var.is whatever this flag is.
    if(electronic){
        current = appl.a(BFCDB.Var.i);
      } else {
        current = appl.a(BFCDB.Var.Il);
      }

    // Local properties for the variable descriptions
    VariableInfo vi =
          appl.f().add(true).doPlot(false).announce(true);

    // One assignment per entry; an empty array assigns nothing.
    ap[] sds = appl.k();
    
    // Loop over all space domains
    
    for(ap sd : sds){
      
      // Initialize the potential
      
      k phi = new k("0");
      
      // Loop computing the needed variables
      
      if(phil != null){
        // Contribution of the ionic potential
        
        k dpi_ds = phil.d(sd).m();
        // phi restarts from "0" in each pass, so terms never carry over from one domain to the
        // next.
        phi = phi.c(current.l(dpi_ds));
      }
      
      if(phis != null){
        // Contribution of the electronic potential
        k dpd_ds = phis.d(sd).m();
        phi = phi.c(appl.a(BFCDB.Var.is).l(dpd_ds));
      }
      
      // Every domain is assigned on the same feature selection with the same variable info.
      appl.a(PhysicsDB.Var.N, phi,
             feature.selection(), sd, vi);
    }
  }

}
