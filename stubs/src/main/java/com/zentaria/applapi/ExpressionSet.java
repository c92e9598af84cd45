// Stand-in for the host's equation display, ExpressionSet spelling.
package com.zentaria.applapi;

public class ExpressionSet extends StudyBalance {
}
