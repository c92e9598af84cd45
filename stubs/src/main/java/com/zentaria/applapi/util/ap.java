// Stand-in for the host's equation set of an interface (obfuscated name): one per domain group, each in one frame of the space dimension.
package com.zentaria.applapi.util;

import com.zentaria.model.internal.FrameType;

public class ap extends ComponentRef {
    public ap(FrameType frame, int sdim) { super(frame, sdim); }
}
