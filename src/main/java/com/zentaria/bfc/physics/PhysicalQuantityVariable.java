/*
 * Wraps a physical quantity and its model context for the base class c, changing only the
 * VariableInfo built for it.
 */
package com.zentaria.bfc.physics;

import com.zentaria.applapi.Appl2Model;
import com.zentaria.applapi.ModelContext;
import com.zentaria.applapi.e;
import com.zentaria.applapi.c.c;
import com.zentaria.model.applapi.VariableInfo;
import com.zentaria.model.internal.physics.IPhysicalQuantity;
import com.zentaria.util.exceptions.FlException;

public class PhysicalQuantityVariable extends c {

    public PhysicalQuantityVariable(IPhysicalQuantity qty, ModelContext ctx) throws FlException {
        super(qty, ctx);
    }

    /**
     * Takes the base result and adds subApp(""), as the other variables here do.
     */
    @Override
    protected VariableInfo a(Appl2Model ame, e ctx, String qtyName) {
        return super.a(ame, ctx, qtyName).subApp("");
    }
}
