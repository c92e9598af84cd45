// Stand-in for the host's marker type of an entry in an interface maker's feature list.
package com.zentaria.applapi;

public interface InterfaceFeature {
}
