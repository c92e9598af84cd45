// Stand-in for the host's physical-constant IDs: each constant with its display symbol.
package com.zentaria.model.internal.physics;

/**
 * The symbol is wrapped in the \[ and \] display markers, which callers strip when they put it
 * inside a larger formula.
 */
public enum PhysicalConstantID {
    FARADAY_CONSTANT("\\[F\\]"),
    UNIVERSAL_GAS_CONSTANT("\\[R\\]");

    private final String symbol;

    PhysicalConstantID(String symbol) {
        this.symbol = symbol;
    }

    public String symbol() {
        return symbol;
    }
}
