package com.zentaria.bfc.physics;

import com.zentaria.applapi.Appl2Model;
import com.zentaria.applapi.OutwardNormalAssignOrZero;
import com.zentaria.applapi.b_2;
import com.zentaria.applapi.e;
import com.zentaria.applapi.l;
import com.zentaria.applapi.util.m;
import com.zentaria.applapi.variables.k;
import com.zentaria.applapi.variables.n;
import com.zentaria.applapi.variables.VariableDB;
import com.zentaria.model.applapi.SimpleSelection;
import com.zentaria.model.internal.Selection;
import com.zentaria.model.internal.physics.PhysicalQuantityID;
import com.zentaria.model.internal.physics.PhysicsFeature;

/**
 * Special implementation of the default assignment of outward normal terms.
 */
public class OutwardNormalBoundary implements l {

	  /**
	   * Does nothing unless the ionic-phase potential exists.
	   */
	  public void a(Appl2Model appl, e mc,
	                                 PhysicsFeature f) {

    Selection sel; 

    // Check if the liquid phase potential is used. 
	  // Only in that case do we need to assign these terms. 
	    k phil = appl.a(PhysicalQuantityID.ELECTRICPOTENTIALIONICPHASE);
	  if (phil == null)
	    return;

	  // ASSIGN TERMS ON IONIC CURRENT BOUNDARIES
    // The goal is to obtain a selection containing the required boundaries.
	  sel = OutwardNormalAssignOrZero.a(mc, 
                                      null, // Do not use this application mode
                                      new String[]{PhysicalQuantityID.ELECTRICPOTENTIALIONICPHASE.fieldName()});
	  // Wrapped so the boundary set can be narrowed with difference below.
	  sel = new SimpleSelection(sel);
    
	  // If electronic is used, assign the terms on the boundaries of both potentials separately
	    k phis = appl.a(PhysicalQuantityID.ELECTRICPOTENTIALELECTRONICPHASE);
	  // When both potentials exist, boundaries shared by the two get their own assignment, and
	  // they are removed from the ionic-only set so that no boundary is assigned twice.
	  if(phis != null){
      // Get the boundaries of both the electronic and the ionic potential
      SimpleSelection selis = new SimpleSelection(OutwardNormalAssignOrZero.a
        (mc, 
         null, // Do not use this application mode
         new String[]{PhysicalQuantityID.ELECTRICPOTENTIALELECTRONICPHASE.fieldName(),
                      PhysicalQuantityID.ELECTRICPOTENTIALIONICPHASE.fieldName()}));
      
      // Must come before the final assignOnSelection; otherwise the shared boundaries would be
      // assigned a second time.
      sel = sel.difference(selis);
      assignOnSelection(appl, mc,
                        selis);
    }
    // Runs in both cases; without the electronic potential sel still holds every ionic-potential
    // boundary.
    assignOnSelection(appl, mc,
                      sel);
  }
  
  /**
   * Assigns ApiVar.a twice on the boundaries of sel, one dimension below the highest (2 in a 3D
   * model): once as the plain expression and once in its "mesh" form with plotting off.
   */
  private void assignOnSelection(Appl2Model appl, e mc,
                                 Selection sel){
    b_2 sb; // Temporary builder variable
    k expr;
    
    sb = new OutwardNormalAssignOrZero(mc, sel).d("root.");
    
	  // Both expressions share the name ApiVar.a; only the second carries the "mesh" tag.
	  expr = new k(appl.j(), sb, VariableDB.ApiVar.a.name(), k.l);

    // Represent the selection that is potential boundaries. 
    Selection bndSel = m.a(sel, mc.getSDimMax()-1);

	  // Assign the final value of mesh expression to the built-ins. 
    appl.a(VariableDB.ApiVar.a,
           expr, bndSel);

    // Now, also assign mesh expressions to return the boundary normal vector 
    // when requested in postprocessing.

    // Create an expression representing the mesh expression
	  sb = new OutwardNormalAssignOrZero(mc, sel).d("root.").b("mesh");
    n meshExpr = new n(appl.j(), sb, VariableDB.ApiVar.a.name(), "mesh",
                              k.l);
	  
    // Use the expression as the mesh expression. 
	  appl.a(VariableDB.ApiVar.a, meshExpr, bndSel, appl.f()
              .doPlot(false));
  }
}
