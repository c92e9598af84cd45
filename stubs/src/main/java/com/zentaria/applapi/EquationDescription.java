// Stand-in for the host's equation display, EquationDescription spelling.
package com.zentaria.applapi;

public class EquationDescription extends EquationDisplay {
}
