// Stand-in for the host's equation display, EquationSet spelling.
package com.zentaria.applapi;

public class EquationSet extends ExpressionSet {
}
