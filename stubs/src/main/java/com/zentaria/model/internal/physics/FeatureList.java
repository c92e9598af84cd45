// Stand-in for the host's list of child features of a node: makes child nodes by feature type and unique tags for them.
package com.zentaria.model.internal.physics;

import com.zentaria.applapi.ai;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class FeatureList {
    private final PhysicsFeature owner;
    private final List<PhysicsFeature> nodes = new ArrayList<>();
    /** The feature types a child may have, by name; the host fills it from the owner's sub-features. */
    private final Map<String, ai> types = new LinkedHashMap<>();

    FeatureList(PhysicsFeature owner) { this.owner = owner; }

    /** The node that owns this list, or null when the owner is the interface itself. */
    public PhysicsFeature getContainer() { return owner instanceof Physics ? null : owner; }

    PhysicsFeature owner() { return owner; }

    /** base followed by the first number from 1 that no child tag uses yet. */
    public String uniquetag(String base) {
        for (int i = 1; ; i++) {
            String tag = base + i;
            if (nodes.stream().noneMatch(n -> n.tag().equals(tag))) return tag;
        }
    }

    /** Creates a child node of the feature type named type; an unknown type is an error, as in the host. */
    public PhysicsFeature create(String tag, String type) {
        ai definition = types.get(type);
        if (definition == null) throw new IllegalArgumentException("Unknown feature type " + type + " under " + owner.tag() + "; known: " + types.keySet());
        PhysicsFeature node = new PhysicsFeature(tag, definition, this, owner.getEdim());
        nodes.add(node);
        return node;
    }

    // host side
    public void addType(ai definition) { types.put(definition.featureName(), definition); }
    public List<PhysicsFeature> nodes() { return nodes; }
    public PhysicsFeature add(PhysicsFeature node) { nodes.add(node); return node; }
}
