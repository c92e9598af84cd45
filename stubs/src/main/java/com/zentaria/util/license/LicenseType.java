// Stand-in for the host's licence types: the licences a plug-in declares it needs; the stand-in only prints them.
package com.zentaria.util.license;

public enum LicenseType {
    BATTERIES,
    BATTERIES_FUEL_CELLS,
    BFC,
    CORROSION,
    ELECTROCHEMISTRY,
    ELECTRODEPOSITION,
    g,
    k,
    l
}
