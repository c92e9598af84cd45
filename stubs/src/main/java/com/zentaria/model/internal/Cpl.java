// Stand-in for the host's coupling operator: a named operator such as an integration, with its frame, level, scope and properties.
package com.zentaria.model.internal;

import java.util.LinkedHashMap;
import java.util.Map;

public class Cpl {
    private final String kind;
    private final String name;
    private final FrameType frame;
    private final int level;
    private final String scope;
    private final String shortScope;
    private final Map<String, String> props = new LinkedHashMap<>();

    public Cpl(String kind, String name, FrameType frame, int level, String scope, String shortScope) {
        this.kind = kind;
        this.name = name;
        this.frame = frame;
        this.level = level;
        this.scope = scope;
        this.shortScope = shortScope;
    }

    public void set(String key, String value) { props.put(key, value); }

    /** The full scope the operator is known under, ending in a dot. */
    public String scopeDot() { return scope; }

    /** The short scope the operator is known under, ending in a dot. */
    public String shortScopeDot() { return shortScope; }

    public String toString() {
        return kind + " operator " + scope + name + " (" + frame + " frame, level " + level + ")" + (props.isEmpty() ? "" : " " + props);
    }
}
