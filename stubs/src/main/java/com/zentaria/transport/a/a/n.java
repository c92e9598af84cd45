// Stand-in for the host's transport-variable maker: a feature and variable maker whose hook gives the variable info.
package com.zentaria.transport.a.a;

import com.zentaria.applapi.Appl2Model;
import com.zentaria.applapi.ad;
import com.zentaria.applapi.l;
import com.zentaria.model.applapi.VariableInfo;
import com.zentaria.model.internal.physics.IPhysicalQuantity;

public abstract class n implements ad, l {
    public n(IPhysicalQuantity quantity) { }

    protected VariableInfo a(Appl2Model model) { return null; }
}
