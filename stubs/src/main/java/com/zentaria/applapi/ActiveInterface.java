// Stand-in for the host's feature maker, active-interface spelling.
package com.zentaria.applapi;

public interface ActiveInterface extends FeatureMaker {
}
