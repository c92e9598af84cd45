// Stand-in for the host's extra feature: a model-level definition outside the feature list; the host prints it by toString().
package com.zentaria.applapi;

public interface ExtraFeature {
}
