// Stand-in for the host's ODE group: a named group that global state variables and their equations are collected under.
package com.zentaria.model.internal;

public class Ode {
    private final String group;

    public Ode(String group) { this.group = group; }

    public String toString() { return group; }
}
