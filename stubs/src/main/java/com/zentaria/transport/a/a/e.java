// Stand-in for the host's species-transport maker: a feature and variable maker that adds nothing of its own.
package com.zentaria.transport.a.a;

import com.zentaria.applapi.ModelContext;
import com.zentaria.applapi.ad;
import com.zentaria.applapi.l;

public class e implements ad, l {
    private final boolean active;

    public e(ModelContext ctx, boolean active) { this.active = active; }

    @Override
    public String toString() { return "species transport" + (active ? "" : " (inactive)"); }
}
