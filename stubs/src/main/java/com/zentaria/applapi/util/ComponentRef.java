// Stand-in for the host's reference to one equation set of an interface: the frame its equations are written in and that frame's coordinates.
package com.zentaria.applapi.util;

import com.zentaria.model.internal.FrameType;

public class ComponentRef extends FrameSpec {
    private final FrameType frame;
    private final String[] coordinates;

    public ComponentRef(FrameType frame, int sdim) {
        this.frame = frame;
        String names = frame == FrameType.material ? "XYZ" : "xyz";
        this.coordinates = new String[sdim];
        for (int i = 0; i < sdim; i++) coordinates[i] = String.valueOf(names.charAt(i));
    }

    /** The coordinate names of the frame, one per space dimension. */
    public String[] coordinates() { return coordinates.clone(); }

    public String toString() { return frame + " frame"; }
}
