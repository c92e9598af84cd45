// Stand-in for the host's equation display, EquationDisplay spelling.
package com.zentaria.applapi;

public class EquationDisplay extends bh {
}
