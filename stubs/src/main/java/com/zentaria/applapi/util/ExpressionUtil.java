// Stand-in for the host's expression helper: builds a function call from argument expressions.
package com.zentaria.applapi.util;

import com.zentaria.applapi.variables.Expression;
import com.zentaria.applapi.variables.k;
import com.zentaria.applapi.variables.n;

public class ExpressionUtil {
    public static k call(String function, Expression[] args) { return n.a(function, args); }
}
