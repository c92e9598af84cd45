// Stand-in for the host's quantity reference: refers to the variable of a physical quantity.
package com.zentaria.applapi.variables;

public class QuantityRef extends QuantityExpression {
    QuantityRef(String text, int prec) { super(text, prec); }
}
