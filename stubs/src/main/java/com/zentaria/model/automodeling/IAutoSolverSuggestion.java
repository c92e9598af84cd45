// Stand-in for the host's solver-suggestion type: the kinds of nonlinear solver it can suggest.
package com.zentaria.model.automodeling;

public interface IAutoSolverSuggestion {
    enum NlinType { fullycoupled }
}
