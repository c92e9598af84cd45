// Stand-in for the host's equation display under its obfuscated name.
package com.zentaria.applapi;

public class bh extends EquationSet {
    public bh a(EquationDefinition section) { add(section); return this; }
    public bh a(g formula) { add(formula); return this; }
}
