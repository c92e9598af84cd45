// Stand-in for the host's equation display, StudyConstraints spelling.
package com.zentaria.applapi;

public class StudyConstraints extends EquationDefinition {
}
