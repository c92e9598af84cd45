// Stand-in for the host's solver operation of a study: tells which kind of solver it runs.
package com.zentaria.model.analysis;

public interface IAnalysisOperation {
    SolverType getSolverType();
}
