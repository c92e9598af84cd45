// Stand-in for the host's qualified expression (obfuscated name): a named variable read in a given form, such as its mesh form; also builds function calls.
package com.zentaria.applapi.variables;

import com.zentaria.applapi.b_2;
import com.zentaria.applapi.util.ap;

public class n extends k {
    public n(ap frame, b_2 scope, String name, String form, int rank) {
        super(form + "(" + new k(frame, scope, name, rank).text + ")", ATOM);
    }

    /** The function applied to the arguments. */
    public static k a(String function, Expression[] args) { return call(function, args); }
}
