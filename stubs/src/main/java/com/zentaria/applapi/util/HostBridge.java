// Stand-in host part: reaches the nested settings providers that parameter groups and mobility makers hand on.
package com.zentaria.applapi.util;

public final class HostBridge {
    private HostBridge() { }

    /** The providers nested in p: a parameter group's child definitions, a mobility maker's setting entries. */
    public static Object[] children(Object p) {
        if (p instanceof ParameterGroupBase) return ((ParameterGroupBase) p).getChildDefinitions();
        if (p instanceof com.zentaria.transport.a.a.i) return ((com.zentaria.transport.a.a.i) p).aI_();
        return null;
    }
}
