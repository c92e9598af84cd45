// Stand-in for the host's feature node: one feature of a physics interface in the model tree, with its tag, selection, settings values and child features.
package com.zentaria.model.internal.physics;

import com.zentaria.applapi.ai;
import com.zentaria.applapi.v;
import com.zentaria.model.internal.LocalSelection;
import com.zentaria.model.internal.ParameterContainer;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

public class PhysicsFeature implements ParameterContainer {
    private final String tag;
    private final ai definition;
    private final FeatureList container;
    private final FeatureList children = new FeatureList(this);
    private LocalSelection selection;
    private final v settings = new v();
    private final List<String> entityFlags = new ArrayList<>();
    private final List<Object> eventHooks = new ArrayList<>();

    public PhysicsFeature(String tag, ai definition, FeatureList container, int dim) {
        this.tag = tag;
        this.definition = definition;
        this.container = container;
        this.selection = new LocalSelection(dim);
    }

    // what the plug-in reads
    public String tag() { return tag; }
    public String getTag() { return tag; }
    public LocalSelection selection() { return selection; }
    public int getEdim() { return selection.dim(); }
    public boolean isActive(String name) { return settings.isActive(name); }
    public Optional<String> getParamValue(String name) { return Optional.ofNullable(settings.value(name)); }
    public String getString(String name) { return settings.value(name); }
    public FeatureList feature() { return children; }
    public FeatureList getContainer() { return container; }
    public String getApplfeatureID() { return definition == null ? null : definition.featureName(); }
    public Physics getApplmode() {
        PhysicsFeature node = this;
        while (!(node instanceof Physics)) node = node.container.owner();
        return (Physics) node;
    }
    public List<String> getEntityFlags() { return entityFlags; }
    public List<Object> getEventHooks() { return eventHooks; }

    // what the host reads
    public ai definition() { return definition; }
    public v settings() { return settings; }
    public void place(int dim) { selection = new LocalSelection(dim); }
}
