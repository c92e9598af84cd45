// Stand-in for the host's property event hook: a record that a change of one setting of a feature fires the feature's hook, with the argument passed.
package com.zentaria.applapi.util;

import com.zentaria.model.internal.physics.PhysicsFeature;

public class PropertyEventHook {
    private final String property;
    private final PhysicsFeature feature;
    private final String argument;

    public PropertyEventHook(String property, PhysicsFeature feature, String argument) {
        this.property = property;
        this.feature = feature;
        this.argument = argument;
    }

    @Override
    public String toString() { return "on change of " + property + " in " + feature.tag() + " (\"" + argument + "\")"; }
}
