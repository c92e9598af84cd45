/*
 * Static helpers that build the nonlinear solver suggestion for a physics node, depending on
 * whether the named analysis is transient. isTransient finds the analysis feature on the node's
 * model and compares its operation's solver type with Transient. configureNonlinSolver uses that
 * answer to choose damping and iteration limits. For two application-mode IDs in transient runs it
 * also adds time tolerances, and it stores the group as the fully coupled nonlinear setting.
 */
package com.zentaria.bfc.util;

import com.zentaria.applapi.ModelContext;
import com.zentaria.model.analysis.IAnalysisOperation;
import com.zentaria.model.analysis.SolverType;
import com.zentaria.model.automodeling.AutoSolverSuggestion;
import com.zentaria.model.automodeling.IAutoSolverSuggestion;
import com.zentaria.model.internal.physics.Physics;
import com.zentaria.model.util.ModelInternalUtil;
import com.zentaria.nativeutil.properties.ChoiceProperty;
import com.zentaria.nativeutil.properties.ExpressionProperty;
import com.zentaria.nativeutil.properties.IntegerProperty;
import com.zentaria.nativeutil.properties.PropertyGroup;

public class SolverSettings
{
  public static boolean isTransient(Physics node, String analysisStr)
  {
    // The feature's operation is cast to IAnalysisOperation, so any other operation type throws
    // ClassCastException.
    return ((IAnalysisOperation)ModelInternalUtil.getAnalysisFeature(node.getModel(), analysisStr).getOperation()).getSolverType().equals(SolverType.Transient);
  }

  public static void configureNonlinSolver(AutoSolverSuggestion suggestion, Physics node, String analysisStr, ModelContext mc)
  {
    PropertyGroup nlSettings = new PropertyGroup("Nonlin Settings", "Nonlin Settings");
    // A transient run gets minimum damping 1e-4 and at most 5 iterations, while a stationary run
    // gets 1e-6 and at most 25. Both start from automatic damping with an initial step of 1.
    if (isTransient(node, analysisStr)) {
      nlSettings.registerProp(new ChoiceProperty("dtech", "Damping", "auto"));
      nlSettings.registerProp(new ExpressionProperty("initstep", "Initial damping", "1"));
      nlSettings.registerProp(new ExpressionProperty("minstep", "Minimum damping", "1e-4"));
      nlSettings.registerProp(new IntegerProperty("maxiter", "Maximum number of iterations", 5));
      // equals is called on the node's ID, so a null ID throws here. Only these two exact strings
      // receive time settings.
      if ((node.getApplmodeID().equals("LithiumIonBatteryMPH")) || (node.getApplmodeID().equals("BatteryBinaryElectrolyte"))) {
        PropertyGroup timeSettings = new PropertyGroup("Time Settings", "Time Settings");
        timeSettings.registerProp(new ChoiceProperty("atolglobalmethod", "Absolute tolerance method", "unscaled"));
        // Sets an unscaled absolute tolerance of 0.1 for the whole time-dependent solve.
        timeSettings.registerProp(new ExpressionProperty("atolglobal", "Absolute tolerance", "0.1"));
        suggestion.setTimeSettings(timeSettings);
      }
    } else {
      nlSettings.registerProp(new ChoiceProperty("dtech", "Damping", "auto"));
      nlSettings.registerProp(new ExpressionProperty("initstep", "Initial damping", "1"));
      nlSettings.registerProp(new ExpressionProperty("minstep", "Minimum damping", "1e-6"));
      nlSettings.registerProp(new IntegerProperty("maxiter", "Maximum number of iterations", 25));
    }

    // Both branches store their group under the fullycoupled type, and a later call replaces the
    // earlier setting.
    suggestion.setNlinSsettings(IAutoSolverSuggestion.NlinType.fullycoupled, nlSettings);
  }
}
