// Stand-in for the host's scalar parameter spec: a one-value parameter with description and optional symbol.
package com.zentaria.model.param;

public class ScalarSpec extends ParamSpec {
    public ScalarSpec(String descr) {
        this(descr, null);
    }

    public ScalarSpec(String descr, String symbol) {
        super(descr, symbol);
    }
}
