// Stand-in for the host's variable expression: an expression that may be written out component by component.
package com.zentaria.applapi.variables;

import com.zentaria.applapi.b_2;
import com.zentaria.applapi.util.ComponentRef;

public class VariableExpression extends Expression {
    VariableExpression(String text, int prec) { super(text, prec); }

    public VariableExpression(String text) { super(text); }

    public VariableExpression(ComponentRef frame, b_2 scope, String[] entries) { super(frame, scope, entries); }

    VariableExpression(ComponentRef frame, b_2 scope, String[][] rows) { super(frame, scope, rows); }

    VariableExpression(ComponentRef frame, b_2 scope, String name, int rank) { super(frame, scope, name, rank); }
}
