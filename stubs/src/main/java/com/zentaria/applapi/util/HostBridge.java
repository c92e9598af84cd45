// Stand-in host part: reaches the nested settings providers that this package's parameter groups hand on through a protected method.
package com.zentaria.applapi.util;

public final class HostBridge {
    private HostBridge() { }

    /** The providers nested in p: a parameter group's child definitions. */
    public static Object[] children(Object p) {
        if (p instanceof ParameterGroupBase) return ((ParameterGroupBase) p).getChildDefinitions();
        return null;
    }
}
