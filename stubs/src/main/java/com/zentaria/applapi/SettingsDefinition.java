// Stand-in for the host's settings definition of a feature: records the settings a feature declares (defaults, choices, groups, and the option values under which each is shown).
package com.zentaria.applapi;

import com.zentaria.model.applapi.ResourceDataBase;
import com.zentaria.model.applapi.VariableDataBase;
import com.zentaria.model.internal.physics.IPhysicalQuantity;
import com.zentaria.model.param.ParamSpec;
import com.zentaria.nativeutil.properties.IAnnotation;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class SettingsDefinition {
    /** One setting: its current (default) value, its choices, and the option values it is shown for. */
    public static final class Setting implements IAnnotation {
        final String name;
        String descr;
        String value = "";
        String[] values;
        String[] choices;
        /** The choices are the property groups the value can come from; any other value is the user's own. */
        boolean sources;
        String symbol;
        int[] dimension;
        boolean declared;
        String shownBy;
        String[] shownFor;
        IPhysicalQuantity quantity;
        boolean input;
        boolean hidden;

        final Value<AdvancedType> visibility = new Value<>();
        final Value<Boolean> expression = new Value<>();

        Setting(String name) { this.name = name; }

        public IAnnotation annotate() { return this; }
        public Value<AdvancedType> visibility() { return visibility; }
        public Value<Boolean> expression() { return expression; }

        public void setSymbol(String[] symbols) { this.symbol = String.join(",", symbols); }
        public void setDimension(int[] dimension) { this.dimension = dimension; }
    }

    /** A group of settings shown together; a panel when asPanel is called, with its visibility level. */
    public static final class Group implements IAnnotation {
        final String name;
        final String[] members;
        String layout = "group";
        final Value<AdvancedType> visibility = new Value<>();
        final Value<Boolean> expression = new Value<>();

        Group(String name, String[] members) {
            this.name = name;
            this.members = members;
        }

        public Group asPanel() { layout = "panel"; return this; }
        public Group asStack() { layout = "stack"; return this; }
        public IAnnotation annotate() { return this; }
        public Value<AdvancedType> visibility() { return visibility; }
        public Value<Boolean> expression() { return expression; }
        /** Ends the group definition; nothing is pending in the stand-in. */
        public void finish() { }

        public String toString() {
            String v = visibility.toString();
            return layout + " " + name + ": " + String.join(", ", members) + (v.isEmpty() ? "" : " (" + v + ")");
        }
    }

    private final Map<String, Setting> settings = new LinkedHashMap<>();
    private final Map<String, Group> groups = new LinkedHashMap<>();

    Setting entry(String name) { return settings.computeIfAbsent(name, Setting::new); }

    Setting declare(String name, String descr) {
        Setting s = entry(name);
        s.declared = true;
        if (descr != null) s.descr = descr;
        return s;
    }

    private static String[] names(ResourceDataBase[] choices) {
        String[] out = new String[choices.length];
        for (int i = 0; i < choices.length; i++) out[i] = choices[i].name();
        return out;
    }

    // declarations
    public Setting addProperty(VariableDataBase var) {
        Setting s = declare(var.name(), var.descr());
        s.quantity = var.id();
        return s;
    }

    /** The host's own model-input setting of a quantity, with its default; a switched-off input keeps the model's value and is not shown. */
    public void declareInput(String name, IPhysicalQuantity quantity, String value, boolean shown) {
        Setting s = declare(name, "Model input " + quantity);
        s.quantity = quantity;
        s.input = true;
        s.value = value == null ? "" : value;
        s.hidden = !shown;
    }

    /** The setting through which the feature takes that quantity: its model input, else its first property of that quantity. */
    public String nameOf(IPhysicalQuantity quantity) {
        String property = null;
        for (Setting s : settings.values()) {
            if (!s.declared || !quantity.equals(s.quantity)) continue;
            if (s.input) return s.name;
            if (property == null) property = s.name;
        }
        return property;
    }
    public void addScalar(String name, ParamSpec spec) { declare(name, null); }
    public void setDefault(String name, String value) { entry(name).value = value; }
    public void addChoices(String name, ResourceDataBase[] choices) { entry(name).choices = names(choices); }
    /** The property groups the setting's value can come from, offered as its choices. */
    public void addSources(String name, ResourceDataBase[] groups) {
        addChoices(name, groups);
        entry(name).sources = true;
    }
    public void addDependency(String name, String option, String[] values, boolean add) {
        Setting s = entry(name);
        s.shownBy = option;
        s.shownFor = values;
    }
    public Group addGroup(String group, String[] members) {
        Group g = new Group(group, members);
        groups.put(group, g);
        declare(group, null);
        return g;
    }

    // the values the host reads back
    public boolean contains(String name) { return settings.containsKey(name); }
    public Setting get(String name) { return settings.get(name); }
    /** The setting's value; a vector setting's values written out as {a,b,...}. */
    public String value(String name) {
        Setting s = settings.get(name);
        if (s == null) return null;
        return s.values != null ? "{" + String.join(",", s.values) + "}" : s.value;
    }

    /**
     * A setting or group is active when it is declared, the option it depends on has one of its
     * values, and, if it belongs to groups that depend on an option, one of those groups is active.
     */
    public boolean isActive(String name) {
        Setting s = settings.get(name);
        if (s == null || !s.declared) return false;
        if (s.shownBy != null && !(isActive(s.shownBy) && Arrays.asList(s.shownFor).contains(value(s.shownBy)))) return false;
        boolean linked = false;
        for (Group g : groups.values()) {
            if (!Arrays.asList(g.members).contains(name) || settings.get(g.name).shownBy == null) continue;
            if (isActive(g.name)) return true;
            linked = true;
        }
        return !linked;
    }

    /** One printable line per setting: name = default, with its choices and the option values it is shown for. */
    public List<String> lines() {
        List<String> out = new ArrayList<>();
        for (Setting s : settings.values()) {
            if (!s.declared && s.value.isEmpty()) continue;
            StringBuilder b = new StringBuilder(s.name).append(" = ").append(value(s.name));
            if (s.choices != null) b.append("  choices ").append(Arrays.toString(s.choices));
            if (s.shownBy != null) b.append("  when ").append(s.shownBy).append(" in ").append(Arrays.toString(s.shownFor));
            if (!s.visibility.toString().isEmpty()) b.append("  (").append(s.visibility).append(")");
            if (!s.expression.toString().isEmpty()) b.append("  (expression)");
            if (s.hidden) b.append("  (off)");
            if (!s.declared) b.append("  (not declared)");
            out.add(b.toString());
        }
        for (Group g : groups.values()) out.add(g.toString());
        return out;
    }
}
