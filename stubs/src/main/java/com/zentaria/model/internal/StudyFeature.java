// Stand-in for the host's study node: the study the interface is built for, and the solver operation it runs.
package com.zentaria.model.internal;

import com.zentaria.model.analysis.AnalysisID;
import com.zentaria.model.analysis.IAnalysisOperation;
import com.zentaria.model.analysis.SolverType;

public class StudyFeature {
    private final String tag;
    private final AnalysisID analysis;

    public StudyFeature(String tag, AnalysisID analysis) {
        this.tag = tag;
        this.analysis = analysis;
    }

    public String tag() { return tag; }
    public AnalysisID analysis() { return analysis; }

    /** The solver operation of the study: a time-dependent solver for a transient study, a stationary one otherwise. */
    public Object getOperation() {
        SolverType type = "Transient".equals(analysis.toString()) ? SolverType.Transient : SolverType.Stationary;
        return (IAnalysisOperation) () -> type;
    }
}
