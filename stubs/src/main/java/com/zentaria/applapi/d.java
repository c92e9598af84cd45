// Stand-in for the host's interface queries (obfuscated name): field component names, coupling registration, and assignment options on variable options.
package com.zentaria.applapi;

import com.zentaria.model.applapi.VariableInfo;
import com.zentaria.model.internal.Cpl;
import com.zentaria.model.internal.physics.IPhysicalQuantity;
import com.zentaria.model.internal.physics.PhysicsFeature;

public class d extends AnalysisTypeCheck {
    public static String[] a(ModelContext ctx, IPhysicalQuantity quantity) { return getComponentNames(ctx, quantity); }

    public static Cpl d(ModelContext ctx, Cpl coupling) { return prepareCoupling(ctx, coupling); }

    public static void a(PhysicsFeature feature, Cpl coupling) { registerCoupling(feature, coupling); }

    /** The options with each assignment mode marked on them. */
    public static VariableInfo a(VariableInfo info, Appl2Model.VarAssign[] assigns) {
        for (Appl2Model.VarAssign assign : assigns) assign.mark(info);
        return info;
    }
}
