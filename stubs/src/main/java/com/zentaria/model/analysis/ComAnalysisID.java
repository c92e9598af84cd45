// Stand-in for the host's common study types: the studies a physics interface can offer.
package com.zentaria.model.analysis;

public enum ComAnalysisID implements AnalysisID {
    Stationary,
    Transient,
    Frequency
}
