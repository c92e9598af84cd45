// Stand-in for the host's model variable: an expression that refers to a variable of the model.
package com.zentaria.applapi.variables;

import com.zentaria.applapi.b_2;
import com.zentaria.applapi.util.ComponentRef;

public class ModelVariable extends VariableExpression {
    ModelVariable(String text, int prec) { super(text, prec); }

    ModelVariable(ComponentRef frame, b_2 scope, String[] entries) { super(frame, scope, entries); }

    ModelVariable(ComponentRef frame, b_2 scope, String[][] rows) { super(frame, scope, rows); }

    ModelVariable(ComponentRef frame, b_2 scope, String name, int rank) { super(frame, scope, name, rank); }
}
