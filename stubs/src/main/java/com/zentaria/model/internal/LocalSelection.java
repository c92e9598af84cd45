// Stand-in for the host's selection of a feature node: all entities of the dimension the feature applies to.
package com.zentaria.model.internal;

public class LocalSelection extends Selection {
    private boolean locked;

    public LocalSelection(int dim) { super(dim); }

    /** Selects every entity of the dimension: the stand-in's selection is always all of them. */
    public void all() { }
    public void setLocked(boolean locked) { this.locked = locked; }
}
