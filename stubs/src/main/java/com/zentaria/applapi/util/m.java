// Stand-in for the host's selection helper (obfuscated name): the dimension of a selection and the entities of another dimension next to it.
package com.zentaria.applapi.util;

import com.zentaria.model.internal.Selection;

public class m {
    /** The entities of the given dimension adjacent to the selection; in the stand-in's one geometry, all of them. */
    public static Selection a(Selection selection, int dim) { return new Selection(dim); }

    /** The dimension of the selection's entities. */
    public static int a(Selection selection) { return selection.dim(); }
}
