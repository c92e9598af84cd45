// Stand-in for the host's vector parameter spec: a parameter of a given number of components with description and symbol.
package com.zentaria.model.param;

public class VectorSpec extends ParamSpec {
    private final int length;

    public VectorSpec(int length, String descr, String symbol) {
        super(descr, symbol);
        this.length = length;
    }

    public int getLength() {
        return length;
    }
}
