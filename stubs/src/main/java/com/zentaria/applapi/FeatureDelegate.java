// Stand-in for the host's variable maker, delegate spelling.
package com.zentaria.applapi;

public interface FeatureDelegate extends VariableMaker {
}
