// Stand-in for the host's solver feature: a per-quantity solver hint a feature hands to the host; printed by toString().
package com.zentaria.applapi;

public interface SolverFeature {
}
