/*
 * Implements the five methods of bf. Only d has a body, and it hands the fcl variable to the
 * settings object; a, b, c and e leave both arguments untouched.
 */
package com.zentaria.bfc.electrolyte2;

import com.zentaria.applapi.bf;
import com.zentaria.applapi.e;
import com.zentaria.applapi.v;
import com.zentaria.bfc.util.BFCDB;

public class ConcentrationSettings implements bf {
	///////////////////////////////////////////////
	// Electrolyte fcl setting
	///////////////////////////////////////////////
	
	public void a(v settings, e application) {}

	public void b(v settings, e application) {}
	
	public void c(v settings, e application) {}
	
	public void d(v settings, e application) {	
		// Electrolyte parameter fcl
        settings.a(BFCDB.Var.fcl);
	}
	
	public void e(v settings, e application) {	

	}
}
