// Stand-in for the host's physics-interface ID type: the ID, description and GUI facts of a registered interface.
package com.zentaria.model.applapi;

public interface ApplModeID {
    String getID();
    String getDescr();
    String getIcon();
    boolean madeByPhysicsInterfaceBuilder();
    String getCustomizedGuiID();
    String getDefaultIdentifier();
    SDimType[] getSupportedSDim();
    com.zentaria.util.license.LicenseType[][] getLicenseRequirements(SDimType sdim);
    String[] getContainingPhysicsIDs();
}
