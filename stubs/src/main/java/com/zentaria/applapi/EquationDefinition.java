// Stand-in for the host's equation display root: an ordered list of formulas (LaTeX strings) and nested displays.
package com.zentaria.applapi;

import java.util.ArrayList;
import java.util.List;

public class EquationDefinition {
    private final List<Object> items = new ArrayList<>();

    public EquationDefinition add(EquationDefinition section) { if (section != null) items.add(section); return this; }
    public EquationDefinition add(g formula) { if (formula != null) items.add(formula); return this; }
    public void addFormula(g formula) { add(formula); }
    public void addEquation(g formula) { add(formula); }
    public void addDescription(g formula) { add(formula); }
    public void addDescription(EquationDefinition section) { add(section); }
    public void addSection(EquationDefinition section) { add(section); }

    /** The formulas of this display and of its nested displays, in order, each as one string. */
    public List<String> formulas() {
        List<String> out = new ArrayList<>();
        for (Object o : items) {
            if (o instanceof EquationDefinition) out.addAll(((EquationDefinition) o).formulas());
            else out.add(o.toString());
        }
        return out;
    }
}
