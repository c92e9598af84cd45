// Stand-in for the host's feature type: a feature known by its short name, with the kinds of feature a physics interface can hold.
package com.zentaria.model.applapi;

public interface IApplFeature {
    /** Whether a feature replaces others on the same selection or adds to them. */
    enum Type {
        EXCLUSIVE,
        CONTRIBUTING
    }

    String getShortName();
}
