// Stand-in for the host's transport-coefficient maker: runs its hook a(model, ctx, feature, active), which gives the coefficient's correction, then defines each species' coefficient from the feature's setting, with the options the hook a(model, species) gives.
package com.zentaria.transport.a.a;

import com.zentaria.applapi.Appl2Model;
import com.zentaria.applapi.ad;
import com.zentaria.applapi.e;
import com.zentaria.applapi.l;
import com.zentaria.applapi.variables.h;
import com.zentaria.applapi.variables.k;
import com.zentaria.model.applapi.VariableDataBase;
import com.zentaria.model.applapi.VariableInfo;
import com.zentaria.model.internal.physics.IPhysicalQuantity;
import com.zentaria.model.internal.physics.PhysicsFeature;

public abstract class ak implements ad, l {
    /** Whether the coefficient is corrected (active) or left at its plain value. */
    protected boolean a = true;
    private final VariableDataBase variable;
    private final IPhysicalQuantity quantity;

    public ak(VariableDataBase variable, IPhysicalQuantity quantity) {
        this.variable = variable;
        this.quantity = quantity;
    }

    public k a(Appl2Model model, e ctx, PhysicsFeature feature, boolean active) { return null; }

    protected VariableInfo a(Appl2Model model, String groupName) { return null; }

    @Override
    public void a(Appl2Model model, e ctx, PhysicsFeature feature) {
        a(model, ctx, feature, a);
        for (h species : model.getDependentVariables(quantity)) {
            String suffix = "_" + species;
            VariableInfo info = a(model, species.toString());
            model.a(variable.name() + suffix, feature, info == null ? model.f() : info);
        }
    }
}
