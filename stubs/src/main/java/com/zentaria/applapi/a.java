// Stand-in for the host's domain classifier under its obfuscated name.
package com.zentaria.applapi;

public class a extends DomainClassifier {
    public boolean a(DomainType type, DomainType wanted, int sdim) { return matches(type, wanted, sdim); }
}
