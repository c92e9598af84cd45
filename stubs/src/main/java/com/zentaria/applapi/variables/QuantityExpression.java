// Stand-in for the host's quantity expression: an expression that stands for a physical quantity of the interface.
package com.zentaria.applapi.variables;

public class QuantityExpression extends k {
    QuantityExpression(String text, int prec) { super(text, prec); }
}
