// Stand-in for the host's interface maker (feature list) under its obfuscated names.
package com.zentaria.applapi;

public abstract class z extends InterfaceProvider {
    protected ai[] a(e ctx) { return null; }
    protected String[] a(e ctx, DomainType type, int dim) { return null; }
    protected ai c(e ctx) { return null; }
}
