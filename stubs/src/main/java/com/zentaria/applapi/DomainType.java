// Stand-in for the host's domain types: the kinds of geometric entity a feature can apply to, under readable and obfuscated names.
package com.zentaria.applapi;

public enum DomainType {
    BOUNDARY,
    ELECTRODE,
    ELECTROLYTE,
    EXTERIOR,
    INTERIOR,
    g,
    l;

    /** Obfuscated names of the same domain types: top-dimension electrolyte domains and exterior boundaries. */
    public static final DomainType c = ELECTROLYTE, f = EXTERIOR;
}
