// Stand-in for the host's material input of a feature: a variable setting whose value a material can supply, shown through an option setting.
package com.zentaria.applapi.util;

import com.zentaria.applapi.FeatureSetup;
import com.zentaria.applapi.ModelContext;
import com.zentaria.applapi.variables.VariableDB;
import com.zentaria.model.applapi.FeatureInputEvent;
import com.zentaria.model.applapi.ResourceDataBase;
import com.zentaria.model.applapi.VariableDataBase;

public class FeatureInput extends VariableDefinition {
    private ResourceDataBase option;

    protected FeatureInput(VariableDataBase var, ResourceDataBase group, String[][] defaults) {
        super(var, group, defaults);
    }

    /** How the input reacts when a material matches it; the stand-in has no materials to match. */
    public void setMatch(FeatureInputEvent.Match match) { }

    /** The option setting shown when the value is taken from a material. */
    public void setOption(ResourceDataBase option) { this.option = option; }

    public String inputName() { return name; }

    /** Declares the input's setting with its default and property groups. */
    public void declareInput(FeatureSetup def, ModelContext ctx) {
        declare(def);
        setDefaults(def);
        linkSources(def);
    }

    /** Shows the option while the input's source is "from material". */
    public void linkInputGroups(FeatureSetup def, ModelContext ctx) {
        if (option != null) def.linkGroup(option.name(), matName, new String[] { VariableDB.ApiRes.m.name() }, false);
    }
}
