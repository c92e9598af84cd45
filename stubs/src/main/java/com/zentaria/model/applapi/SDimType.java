// Stand-in for the host's space-dimension type: one constant per space dimension of a geometry.
package com.zentaria.model.applapi;

public enum SDimType {
    SDIM1(1),
    SDIM2(2),
    SDIM3(3);

    private final int sdim;

    SDimType(int sdim) {
        this.sdim = sdim;
    }

    /** The type for space dimension 1, 2 or 3. */
    public static SDimType of(int sdim) {
        for (SDimType type : values()) {
            if (type.sdim == sdim) {
                return type;
            }
        }
        throw new IllegalArgumentException("space dimension must be 1, 2 or 3, not " + sdim);
    }

    /** The stand-in builds Cartesian geometries only, so no type is axisymmetric. */
    public boolean isAxi() {
        return false;
    }
}
