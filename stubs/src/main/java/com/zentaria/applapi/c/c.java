// Stand-in for the host's physical-quantity variable maker (obfuscated name): declares the dependent variables of one quantity on a feature's selection.
package com.zentaria.applapi.c;

import com.zentaria.applapi.Appl2Model;
import com.zentaria.applapi.ModelContext;
import com.zentaria.applapi.ad;
import com.zentaria.applapi.e;
import com.zentaria.applapi.variables.h;
import com.zentaria.model.applapi.VariableInfo;
import com.zentaria.model.internal.physics.IPhysicalQuantity;
import com.zentaria.model.internal.physics.PhysicsFeature;
import com.zentaria.util.exceptions.FlException;

public class c implements ad {
    private final IPhysicalQuantity quantity;

    public c(IPhysicalQuantity quantity, ModelContext ctx) throws FlException {
        this.quantity = quantity;
    }

    /** The options each dependent variable is declared with; subclasses may change them. */
    protected VariableInfo a(Appl2Model model, e ctx, String quantityName) {
        return model.f().description(quantityName).id(quantity);
    }

    public void b(Appl2Model model, e ctx, PhysicsFeature feature) {
        for (h unknown : model.getDependentVariables(quantity))
            model.a(unknown, feature.selection(), a(model, ctx, quantity.varName()));
    }
}
