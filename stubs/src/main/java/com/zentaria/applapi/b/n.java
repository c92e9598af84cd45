// Stand-in for the host's physics-interface feature base under its obfuscated name: a feature with a given name, description and tag.
package com.zentaria.applapi.b;

import com.zentaria.applapi.FeatureDefinition;
import com.zentaria.applapi.ModelContext;

public abstract class n extends FeatureDefinition {
    public n(String name, String descr, String shortName, ModelContext ctx) { super(name, descr, shortName, ctx); }
}
