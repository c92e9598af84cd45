// Stand-in for the host's model-entity flags: each flag with the literal stored in an entity's flag set.
package com.zentaria.model.internal;

public enum ModelEntityFlags {
    NODEACTIVATE,
    NOREMOVE,
    NORENAME;

    /** The flag as stored in an entity's flag set: its name in lower case. */
    public String getLiteral() {
        return name().toLowerCase();
    }
}
