/*
 * Defines particle-side variables on the feature selection in a single method. It defines Is and
 * NormIs from the current is, Temp from the feature's temperature quantity, Ds, rp, an optional
 * shape number and a zero Qsi. The shape number follows the ParticleType choice that
 * IntercalationPhysics lists and defaults to Spheres. Temp is also the variable
 * IntercalationPhysics reads when it builds sigma from resistivity.
 */
package com.zentaria.bfc.particle;

import com.zentaria.applapi.Appl2Model;
import com.zentaria.applapi.e;
import com.zentaria.applapi.l;
import com.zentaria.applapi.util.ae;
import com.zentaria.applapi.variables.k;
import com.zentaria.bfc.util.BFCDB;
import com.zentaria.model.internal.physics.PhysicalQuantityID;
import com.zentaria.model.internal.physics.PhysicsFeature;

public class ParticleSource implements l {
	
	// Define particle currents, temperature, shape and source variables on the feature selection.
	public void a(Appl2Model model, e application, PhysicsFeature feature) {	

		////////////////////////////////////////////////////////////////////////////////////
		// Referenced and auxillary variables
		////////////////////////////////////////////////////////////////////////////////////

		// Electronic current and its norm
		k isi = model.a(BFCDB.Var.is);
        // Is and NormIs both use the options built by subApp(""), as Il and NormIl do in
        // ElectrolyteTransport.
        model.a(BFCDB.Var.Is, 
    			isi, feature.selection(), 
    			model.f().subApp(""));
		
		// The norm pairs isi with itself through m and then passes the result to h with "sqrt".
		k normIsi = isi.m(isi).h("sqrt");
        model.a(BFCDB.Var.NormIs, 
    			normIsi, feature.selection(), 
    			model.f().subApp(""));
		
		// Temperature field
		k ExtTemp = model.a(ae.a(feature,  
			    			PhysicalQuantityID.TEMPERATURE), 
			    			feature
		        );
	    // Temp is defined from the temperature quantity that ae.a picks for this feature, with
	    // assignment f.
	    model.a(BFCDB.Var.Temp, ExtTemp, feature.selection(), Appl2Model.VarAssign.f);
		
		// Diffusivity in particle region
	    model.a(BFCDB.Var.Ds, feature, Appl2Model.VarAssign.f);
		
		// Particle radius field
	    model.a(BFCDB.Var.rp.name(), feature, model.f().doPlot(false));
	    
	    // Shape type variable
	    if (feature.isActive(BFCDB.Res.ParticleType.name())) {
	    	// Set shape type
	    	k shapeTypeNr = new k("3");
	    	// Spheres gives 3, Cylinders 2 and Flakes 1; any other value keeps the starting 3.
	    	// When ParticleType is inactive, shape_type_nr is not defined at all.
	    	if (feature.getParamValue(BFCDB.Res.ParticleType.name()).get().equals(BFCDB.Res.Spheres.name())) {
	    		shapeTypeNr = new k("3");
	    	} else if (feature.getParamValue(BFCDB.Res.ParticleType.name()).get().equals(BFCDB.Res.Cylinders.name())) {
	    		shapeTypeNr = new k("2");
	    	} else if (feature.getParamValue(BFCDB.Res.ParticleType.name()).get().equals(BFCDB.Res.Flakes.name())) {
	    		shapeTypeNr = new k("1");
	    	}
		    // Set field
	    	model.a(BFCDB.Var.shape_type_nr, 
		    		shapeTypeNr, 
		    		feature.selection(), model.f().doPlot(false)
		    );
	    }
	    
        // Set sources to zero
        model.a(BFCDB.Var.Qsi, 
        		new k("0"), 
        		feature.selection(), 
        		Appl2Model.VarAssign.d, 
        		Appl2Model.VarAssign.f
        );
	}
}
