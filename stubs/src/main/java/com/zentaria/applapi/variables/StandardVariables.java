// Stand-in for the host's standard variable maker: declares the interface's dependent variables, one per field component, where the interface is defined.
package com.zentaria.applapi.variables;

import com.zentaria.applapi.Appl2Model;
import com.zentaria.applapi.e;
import com.zentaria.applapi.l;
import com.zentaria.model.applapi.IApplField;
import com.zentaria.model.internal.Selection;
import com.zentaria.model.internal.physics.PhysicsFeature;

public class StandardVariables implements l {
    public void a(Appl2Model model, e ctx, PhysicsFeature feature) {
        Selection where = feature != null ? feature.selection() : ctx.getModelApplMode().selection();
        for (String id : ctx.getFieldIDs()) {
            IApplField field = ctx.getApplField(id);
            for (h unknown : model.getDependentVariables(field.getQuantity()))
                model.a(unknown, where, model.f().id(field.getQuantity()));
        }
    }
}
