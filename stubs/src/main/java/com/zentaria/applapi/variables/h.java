// Stand-in for the host's dependent-variable handle (obfuscated name): the name of one unknown, its scope and the dimension it lives on.
package com.zentaria.applapi.variables;

import com.zentaria.applapi.util.ap;

public class h extends DependentVariable {
    private final String name;
    /** The dimension of the entities the unknown lives on: the frame's space dimension, 0 for a global one. */
    private final int dims;

    public h(ap frame, String name) {
        super(name, ATOM);
        this.name = name;
        this.dims = frame == null ? 0 : frame.coordinates().length;
    }

    /** Puts the unknown under the given scope prefix, unless its name already carries it. */
    public h b(String scope) {
        text = name.startsWith(scope) ? name : scope + name;
        return this;
    }

    /** The dimension of the entities the unknown lives on. */
    public int d() { return dims; }
}
