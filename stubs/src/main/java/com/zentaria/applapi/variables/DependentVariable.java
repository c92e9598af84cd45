// Stand-in for the host's dependent variable: one unknown the interface solves for, named by its field component.
package com.zentaria.applapi.variables;

public class DependentVariable extends PhysicalQuantityRef {
    DependentVariable(String text, int prec) { super(text, prec); }
}
