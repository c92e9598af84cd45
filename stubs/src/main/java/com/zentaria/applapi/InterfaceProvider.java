// Stand-in for the host's interface maker (feature list), provider spelling.
package com.zentaria.applapi;

public abstract class InterfaceProvider extends InterfaceMaker {
    protected ApplInterface[] createInterfaces(ModelContext ctx) { return null; }
    protected String[] getDefaultTags(ModelContext ctx, DomainType type, int dim) { return null; }
}
