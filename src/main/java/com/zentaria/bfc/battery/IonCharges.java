package com.zentaria.bfc.battery;

import com.zentaria.applapi.bf;
import com.zentaria.applapi.e;
import com.zentaria.applapi.v;
import com.zentaria.bfc.util.BFCDB.Var;

/**
 * Supplies defaults for nm, vHSO4Minus and vHplus as expression strings.
 */
public class IonCharges implements bf {

	@Override
	public void a(v wv, e context) {
	}

	@Override
	public void b(v wv, e context) {
		wv.c(Var.nm.name(),"2");
		wv.c(Var.vHSO4Minus.name(),"-1");
		wv.c(Var.vHplus.name(),"1");			

	}

	@Override
	public void c(v wv, e context) {
	}

	@Override
	public void d(v wv, e context) {
		// Must list the same names that b sets.
		wv.a(Var.nm);
		wv.a(Var.vHSO4Minus);
		wv.a(Var.vHplus);	
	}

	@Override
	public void e(v wv, e context) {
	}

}
