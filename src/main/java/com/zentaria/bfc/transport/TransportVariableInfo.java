/*
 * Passes the dependent quantity straight to the inherited variable-info class and overrides a so
 * that variable info is created with an empty sub-application.
 */
package com.zentaria.bfc.transport;

import com.zentaria.applapi.Appl2Model;
import com.zentaria.model.applapi.VariableInfo;
import com.zentaria.model.internal.physics.IPhysicalQuantity;
import com.zentaria.transport.a.a.n;

public class TransportVariableInfo extends n {
	
	public TransportVariableInfo(IPhysicalQuantity dq) {
		super(dq);
	}
	
    protected VariableInfo a(Appl2Model model)
    {
      return model.f().subApp("");
    }
}
