// Stand-in for the host's study-type ID: the common type of the study-type enums.
package com.zentaria.model.analysis;

public interface AnalysisID {
}
