// Stand-in for the host's variable maker, contribution spelling.
package com.zentaria.applapi;

public interface ContributionDelegate extends VariableMaker {
}
