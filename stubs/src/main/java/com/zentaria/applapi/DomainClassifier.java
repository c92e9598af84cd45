// Stand-in for the host's domain classifier: tells whether an entity of one domain type counts as another.
package com.zentaria.applapi;

public class DomainClassifier {
    public boolean matches(DomainType type, DomainType wanted, int sdim) { return type == wanted; }
}
