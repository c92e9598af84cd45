// Stand-in for the host's potential contribution: a variable maker that holds a quantity's field at a variable on the feature's selection, as a constraint.
package com.zentaria.applapi.contributions;

import com.zentaria.applapi.Appl2Model;
import com.zentaria.applapi.e;
import com.zentaria.applapi.l;
import com.zentaria.applapi.variables.h;
import com.zentaria.model.applapi.VariableDataBase;
import com.zentaria.model.applapi.VariableInfo;
import com.zentaria.model.internal.physics.IPhysicalQuantity;
import com.zentaria.model.internal.physics.PhysicsFeature;

public class PotentialContribution implements l {
    private final IPhysicalQuantity quantity;
    private final VariableDataBase value;

    public PotentialContribution(IPhysicalQuantity quantity, VariableDataBase value, Appl2Model.VarAssign[] assign) {
        this.quantity = quantity;
        this.value = value;
    }

    /** field - value = 0 on the feature's selection; nothing when the interface has no field of the quantity. */
    public void a(Appl2Model model, e ctx, PhysicsFeature feature) {
        h field = model.a(quantity);
        if (field != null) model.b(field.d(model.a(value)), feature.selection(), VariableInfo.constraint(field.d(), feature));
    }
}
