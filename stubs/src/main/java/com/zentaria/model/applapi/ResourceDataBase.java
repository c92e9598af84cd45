// Stand-in for the host's resource-table entry: a named resource with a description and a short tag.
package com.zentaria.model.applapi;

public interface ResourceDataBase {
    String name();

    String descr();

    String shortName();
}
