// Stand-in for the host's type of a node that holds parameter values (a feature node).
package com.zentaria.model.internal;

public interface ParameterContainer {
}
