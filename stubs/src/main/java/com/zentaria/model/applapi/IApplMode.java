// Stand-in for the host's type of a physics interface (mode) object.
package com.zentaria.model.applapi;

public interface IApplMode {
}
