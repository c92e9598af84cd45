// Stand-in for the host's formula builder: keeps one formula as LaTeX text; a(..) appends text, q(..) a user-input value.
package com.zentaria.applapi;

public class g {
    private final StringBuilder text = new StringBuilder();

    /** Appends the text as it is. */
    public g a(String s) { text.append(s); return this; }

    /** Appends a value the user enters, marked as user input. */
    public g q(String s) { return a("\\underline{" + s + "}"); }

    /** The LaTeX text built so far; read when the host prints it, so later appends show too. */
    @Override
    public String toString() { return text.toString(); }
}
