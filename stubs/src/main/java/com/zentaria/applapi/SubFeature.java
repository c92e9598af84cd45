// Stand-in for the host's marker type of a sub-feature.
package com.zentaria.applapi;

public interface SubFeature {
}
