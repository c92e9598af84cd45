// Stand-in for the host's transport-term contributor: an equation and variable contributor that adds nothing of its own.
package com.zentaria.transport.common.contributions;

import com.zentaria.applapi.ModelContext;
import com.zentaria.applapi.ModelContributor;
import com.zentaria.applapi.PhysicsContributor;

public class TransportTerms implements PhysicsContributor, ModelContributor {
    private final boolean active;

    public TransportTerms(ModelContext ctx, boolean active) { this.active = active; }

    @Override
    public String toString() { return "transport terms" + (active ? "" : " (inactive)"); }
}
