// Stand-in for the host's field (dependent variable) type: the field's ID, its quantity and its component names.
package com.zentaria.model.applapi;

import com.zentaria.model.internal.physics.IPhysicalQuantity;

public interface IApplField {
    String getFieldID();
    IPhysicalQuantity getQuantity();
    String[] getComponentNames();
}
