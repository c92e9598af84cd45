// Stand-in for the host's special study types: studies derived from the common ones.
package com.zentaria.model.analysis;

public enum SpecialAnalysisID implements AnalysisID {
    Frequencylinearized
}
