// Stand-in for the host's variable options: how a variable is defined and shown (adding, plotting, scope, group, quantity, shape), set by chained calls.
package com.zentaria.model.applapi;

import com.zentaria.model.internal.physics.IPhysicalQuantity;
import com.zentaria.model.internal.physics.PhysicsFeature;

import java.util.LinkedHashMap;
import java.util.Map;

public class VariableInfo {
    /** The options set so far, in the order first set; printed as the variable's annotations. */
    private final Map<String, String> options = new LinkedHashMap<>();

    public VariableInfo() { }

    /** Options for a variable of the given shape (the dimension of the entities it lives on; 0 for a global one) on a feature. */
    public static VariableInfo shape(int shape, PhysicsFeature feature) {
        VariableInfo vi = new VariableInfo();
        vi.options.put("shape", String.valueOf(shape));
        if (feature != null) vi.options.put("feature", feature.tag());
        return vi;
    }

    /** Options for a constraint on a variable of the given shape, on a feature. */
    public static VariableInfo constraint(int shape, PhysicsFeature feature) {
        VariableInfo vi = shape(shape, feature);
        vi.options.put("constraint", "");
        return vi;
    }

    /** Add to the variable's other definitions instead of replacing them. */
    public VariableInfo add(boolean on) { return flag("add", on); }
    public VariableInfo doPlot(boolean on) { return flag("no plot", !on); }
    /** Make the variable known to other interfaces. */
    public VariableInfo announce(boolean on) { return flag("announce", on); }
    public VariableInfo setHide(boolean on) { return flag("hidden", on); }
    /** The variable is a right-hand side (source) term. */
    public VariableInfo rightHandSide(boolean on) { return flag("rhs", on); }
    /** The sub-application prefix of the variable's name; "" for none. */
    public VariableInfo subApp(String prefix) { return value("subApp", "'" + prefix + "'"); }
    public VariableInfo group(String group) { return value("group", "'" + group + "'"); }
    public VariableInfo description(String description) { return value("description", "'" + description + "'"); }
    public VariableInfo id(IPhysicalQuantity quantity) { return value("quantity", String.valueOf(quantity)); }

    public VariableInfo copy() {
        VariableInfo vi = new VariableInfo();
        vi.options.putAll(options);
        return vi;
    }

    private VariableInfo flag(String name, boolean on) {
        if (on) options.put(name, "");
        else options.remove(name);
        return this;
    }

    private VariableInfo value(String name, String value) {
        options.put(name, value);
        return this;
    }

    /** The options set, for example "add, no plot, subApp ''"; empty when none is set. */
    public String toString() {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> e : options.entrySet())
            sb.append(sb.length() == 0 ? "" : ", ").append(e.getKey()).append(e.getValue().isEmpty() ? "" : " " + e.getValue());
        return sb.toString();
    }
}
