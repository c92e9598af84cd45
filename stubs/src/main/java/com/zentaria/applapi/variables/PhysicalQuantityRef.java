// Stand-in for the host's physical-quantity reference: refers to the dependent variable of a physical quantity.
package com.zentaria.applapi.variables;

public class PhysicalQuantityRef extends QuantityRef {
    PhysicalQuantityRef(String text, int prec) { super(text, prec); }
}
