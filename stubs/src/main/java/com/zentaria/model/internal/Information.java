// Stand-in for the host's information tree: tagged entries, each with a body text and child entries.
package com.zentaria.model.internal;

import java.util.ArrayList;
import java.util.List;

public class Information {
    private final String tag;
    private String body;
    private final List<Information> children = new ArrayList<>();

    Information(String tag) {
        this.tag = tag;
    }

    /** Adds a child entry with the given tag and returns it. */
    public Information create(String tag) {
        Information child = new Information(tag);
        children.add(child);
        return child;
    }

    public void body(String body) {
        this.body = body;
    }

    /** The first child with the given tag, or null. */
    Information child(String tag) {
        for (Information child : children) {
            if (child.tag.equals(tag)) {
                return child;
            }
        }
        return null;
    }

    String body() {
        return body;
    }
}
