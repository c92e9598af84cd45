// Stand-in for the host's solver types: the kind of solver a study runs.
package com.zentaria.model.analysis;

public enum SolverType {
    Stationary,
    Transient
}
