// Stand-in for the host's expression builder: an expression text with the scope prefix (d) and tag (b) it is read under.
package com.zentaria.applapi;

public class b_2 {
    private final String expression;
    private String scope = "";
    private String tag = "";

    public b_2(String expression) { this.expression = expression; }

    /** Reads the expression under the given scope prefix, e.g. "root.". */
    public b_2 d(String prefix) { scope = prefix; return this; }

    /** Marks the expression with a tag, e.g. "mesh". */
    public b_2 b(String name) { tag = name; return this; }

    @Override
    public String toString() { return scope + expression + (tag.isEmpty() ? "" : " {" + tag + "}"); }
}
