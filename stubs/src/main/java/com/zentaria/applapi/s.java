// Stand-in for the host's field under its obfuscated name: one dependent variable named after its quantity.
package com.zentaria.applapi;

import com.zentaria.model.internal.physics.PhysicalQuantityID;
import com.zentaria.model.internal.physics.Physics;

public class s extends ApplField {
    public s(Physics physics, PhysicalQuantityID quantity) {
        super(physics, quantity.varName(), null, quantity);
    }

    public s(Physics physics, String name, String descr, PhysicalQuantityID quantity) {
        super(physics, name, descr, quantity);
    }
}
