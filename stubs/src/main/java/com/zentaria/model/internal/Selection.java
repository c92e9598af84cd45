// Stand-in for the host's geometry selection: the stand-in has one geometry, so a selection is all entities of one dimension, or none.
package com.zentaria.model.internal;

public class Selection {
    private final int dim;
    private final boolean empty;

    public Selection(int dim) { this(dim, false); }

    private Selection(int dim, boolean empty) {
        this.dim = dim;
        this.empty = empty;
    }

    public int dim() { return dim; }
    public boolean isEmpty() { return empty; }

    /** The entities of this selection that other does not hold: none when other holds all entities of the same dimension. */
    public Selection difference(Selection other) {
        return new Selection(dim, empty || (!other.empty && other.dim == dim));
    }

    public String toString() { return empty ? "none" : "dim " + dim; }
}
