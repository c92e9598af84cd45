// Stand-in for the host's outward-normal builder: reads the outward normal on given boundaries (zero elsewhere), and finds the boundaries of given fields.
package com.zentaria.applapi;

import com.zentaria.model.internal.Selection;
import com.zentaria.model.internal.physics.Physics;

public class OutwardNormalAssignOrZero extends b_2 {
    public OutwardNormalAssignOrZero(ModelContext ctx, Selection boundaries) {
        super("");
    }

    /**
     * The boundaries of the domains where the named fields are defined, in any interface except the
     * given one; in the stand-in's one geometry, all boundaries.
     */
    public static Selection a(ModelContext ctx, Physics except, String[] fieldNames) {
        return new Selection(ctx.getSDimMax() - 1);
    }
}
