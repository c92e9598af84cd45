// Stand-in for the host's discretization type of a field.
package com.zentaria.model.applapi;

public interface IDiscretizationInfo {
}
