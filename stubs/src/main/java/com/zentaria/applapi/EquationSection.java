// Stand-in for the host's equation display, EquationSection spelling.
package com.zentaria.applapi;

public class EquationSection extends EquationDisplay {
}
