// Stand-in for the host's initial-value list: records the initial expression given to each dependent variable, in order.
package com.zentaria.applapi;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ValueAssigner {
    private final Map<String, String> values = new LinkedHashMap<>();

    /** Sets the initial expression of the variable; a later call for the same variable replaces it. A quantity the interface has no field of has no variable (null) and gets nothing. */
    public void assign(String variable, String expression) { if (variable != null) values.put(variable, expression); }

    /** One line "variable = expression" per variable, in the order given. */
    public List<String> lines() {
        List<String> out = new ArrayList<>();
        values.forEach((name, expr) -> out.add(name + " = " + expr));
        return out;
    }
}
