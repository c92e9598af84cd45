// Stand-in for the host's plain selection: a copy of another selection, or the global scope with no geometric entities.
package com.zentaria.model.applapi;

import com.zentaria.model.internal.Selection;

public class SimpleSelection extends Selection {
    private boolean global;

    public SimpleSelection(Selection selection) { super(selection.dim()); }

    /** Turns the selection into the global scope. */
    public void global() { global = true; }

    public String toString() { return global ? "global" : super.toString(); }
}
