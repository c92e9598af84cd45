// Stand-in for the host's global unknown (obfuscated name): a dependent variable with no geometry, such as an ODE state.
package com.zentaria.applapi.variables;

public class q extends h {
    public q(String name) { super(null, name); }
}
