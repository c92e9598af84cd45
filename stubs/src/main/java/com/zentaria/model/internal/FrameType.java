// Stand-in for the host's frame types: the coordinate frame a physics interface works in.
package com.zentaria.model.internal;

public enum FrameType {
    material,
    spatial
}
