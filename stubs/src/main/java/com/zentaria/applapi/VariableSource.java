// Stand-in for the host's feature maker, variable-source spelling.
package com.zentaria.applapi;

public interface VariableSource extends FeatureMaker {
}
