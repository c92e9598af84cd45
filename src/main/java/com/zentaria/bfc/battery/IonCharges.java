/*
 * Gives the editor the literals 2, -1 and 1 for nm, vHSO4Minus and vHplus in b, and passes the
 * same three variables to it in d; a, c and e are empty.
 */
package com.zentaria.bfc.battery;

import com.zentaria.applapi.bf;
import com.zentaria.applapi.e;
import com.zentaria.applapi.v;
import com.zentaria.bfc.util.BFCDB.Var;

public class IonCharges implements bf {

	@Override
	public void a(v editor, e context) {
	}

	@Override
	public void b(v editor, e context) {
		editor.c(Var.nm.name(),"2");
		editor.c(Var.vHSO4Minus.name(),"-1");
		editor.c(Var.vHplus.name(),"1");			

	}

	@Override
	public void c(v editor, e context) {
	}

	@Override
	public void d(v editor, e context) {
		editor.a(Var.nm);
		editor.a(Var.vHSO4Minus);
		editor.a(Var.vHplus);	
	}

	@Override
	public void e(v editor, e context) {
	}

}
