// Stand-in for the host's parameter spec: the description and symbol a parameter is shown with.
package com.zentaria.model.param;

public class ParamSpec {
    private final String descr;
    private final String symbol;

    protected ParamSpec(String descr, String symbol) {
        this.descr = descr;
        this.symbol = symbol;
    }

    public String getDescr() {
        return descr;
    }

    /** The LaTeX symbol, or null when none was given. */
    public String getSymbol() {
        return symbol;
    }
}
