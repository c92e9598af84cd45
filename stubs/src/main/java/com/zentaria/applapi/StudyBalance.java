// Stand-in for the host's equation display, StudyBalance spelling.
package com.zentaria.applapi;

public class StudyBalance extends StudyConstraints {
}
