// Stand-in for the host's material model: records its identifier, flags, outputs with their specs and values, inputs and information.
package com.zentaria.model.internal;

import com.zentaria.model.param.ParamSpec;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class MaterialModel {
    private final String name;
    private final String descr;
    private String identifier;
    private final Set<String> entityFlags = new LinkedHashSet<>();
    private final Map<String, ParamSpec> outputs = new LinkedHashMap<>();
    private final Map<String, String> values = new LinkedHashMap<>();
    private final List<String> inputs = new ArrayList<>();
    private final Information info = new Information("info");

    MaterialModel(String name, String descr) {
        this.name = name;
        this.descr = descr;
    }

    public void identifier(String identifier) {
        this.identifier = identifier;
    }

    /** The model's flags, as literals (see ModelEntityFlags.getLiteral). */
    public Set<String> getEntityFlags() {
        return entityFlags;
    }

    public void setOutput(String name, ParamSpec spec) {
        outputs.put(name, spec);
    }

    /** Sets the value of a property; returns this model so calls can be chained. */
    public MaterialModel set(String name, String value) {
        values.put(name, value);
        return this;
    }

    /** Adds the name of a quantity the model depends on. */
    public void addInput(String input) {
        inputs.add(input);
    }

    public Information info() {
        return info;
    }

    public String getName() {
        return name;
    }

    public String getIdentifier() {
        return identifier;
    }

    public String getDescr() {
        return descr;
    }

    /** Output names in the order they were declared. */
    public List<String> getOutputs() {
        return new ArrayList<>(outputs.keySet());
    }

    public List<String> getInputs() {
        return new ArrayList<>(inputs);
    }

    /** The body of the "category" entry of the model's information, or null if it has none. */
    public String getCategory() {
        Information category = info.child("category");
        return category == null ? null : category.body();
    }
}
