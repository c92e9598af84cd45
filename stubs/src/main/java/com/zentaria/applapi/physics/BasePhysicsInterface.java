// Stand-in for the host's physics-interface feature base: a feature named by its resource.
package com.zentaria.applapi.physics;

import com.zentaria.applapi.FeatureDefinition;
import com.zentaria.applapi.ModelContext;
import com.zentaria.model.applapi.ResourceDataBase;

public abstract class BasePhysicsInterface extends FeatureDefinition {
    public BasePhysicsInterface(ResourceDataBase res, ModelContext ctx) { super(res, ctx); }
}
