package com.zentaria.bfc.particle;

import com.zentaria.applapi.bf;
import com.zentaria.applapi.e;
import com.zentaria.applapi.v;
import com.zentaria.bfc.util.BFCDB;

public class ReactionSettings implements bf {
	
	////////////////////////////////
	// Reaction and mechanistic
	// coefficients
	////////////////////////////////
	public void a(v defaultValues, e application) {}
	
	/**
	 * nm, VAnMinus and VSTheta default to 1. VCatPlus gets no default here, although d shows it.
	 */
	public void b(v defaultValues, e application) {

		///////////////////////////////////////
		// Mechanistic coefficients
		///////////////////////////////////////
		
		// Default value for the charge number
		defaultValues.c(BFCDB.Var.nm.name(), "1"); // Initialize to one
		
		// Default anion coefficient
		defaultValues.c(BFCDB.Var.VAnMinus.name(), "1"); // Initialize to one
		
		// Default mechanistic coefficient
		defaultValues.c(BFCDB.Var.VSTheta.name(), "1"); // Initialize to one
	}	
	
	public void c(v defaultValues, e application) {}
	
	/**
	 * Display order is nm, VCatPlus, VSTheta, then VAnMinus.
	 */
	public void d(v physicsData, e application) {
				
		////////////////////////////////////
		// Mechanistic coefficients settings	
		////////////////////////////////////
		
		// Charge number settings
		physicsData.a(BFCDB.Var.nm);
				
		// Cation coefficient settings
		physicsData.a(BFCDB.Var.VCatPlus);
	
		// Surface coefficient settings
		physicsData.a(BFCDB.Var.VSTheta);	
	
		// Anion coefficient settings
		physicsData.a(BFCDB.Var.VAnMinus);
		
	}	
	
	public void e(v physicsData, e application) {}

}
