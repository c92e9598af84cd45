// Stand-in for the host's initial-value node: initial expressions of named variables on one selection.
package com.zentaria.model.internal;

import com.zentaria.model.applapi.SimpleSelection;

import java.util.ArrayList;
import java.util.List;

public class Init {
    private final SimpleSelection selection;
    private final List<String> values = new ArrayList<>();

    public Init(Selection selection) { this.selection = new SimpleSelection(selection); }

    public SimpleSelection selection() { return selection; }

    public void set(String name, String value) { values.add(name + " = " + value); }

    /** One line per value set, each with the selection it applies on. */
    public String toString() {
        StringBuilder sb = new StringBuilder();
        for (String v : values) sb.append(sb.length() == 0 ? "" : "\n").append(v).append(" (on ").append(selection).append(')');
        return sb.toString();
    }
}
