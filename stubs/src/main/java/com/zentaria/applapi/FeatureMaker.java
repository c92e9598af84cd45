// Stand-in for the host's feature maker (equation and constraint contributor) root type.
package com.zentaria.applapi;

public interface FeatureMaker {
}
