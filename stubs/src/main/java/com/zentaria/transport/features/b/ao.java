// Stand-in for the host's ionic-phase transport feature with a per-species source: adds the hook that defines the source variable of a species group.
package com.zentaria.transport.features.b;

import com.zentaria.applapi.Appl2Model;
import com.zentaria.applapi.ModelContext;
import com.zentaria.applapi.util.ap;
import com.zentaria.applapi.variables.k;
import com.zentaria.model.applapi.VariableInfo;
import com.zentaria.model.internal.Selection;

public abstract class ao extends g {
    public ao(ModelContext ctx, boolean active) { super(ctx, active); }

    protected k a(Appl2Model model, String groupName, k value, Selection selection, ap species, VariableInfo info) { return value; }
}
