/*
 * Adds a boundary flux equation −a·aY_i = R_i,tot and a second line defining R_i,tot as a
 * user-input sum over m. This happens only when the feature ID matches one of three interface
 * names; other features add no equation. The static formatTerm builds the first line and is public
 * for reuse.
 */
package com.zentaria.bfc.equations.species;

import com.zentaria.applapi.FormulaBuilder;
import com.zentaria.applapi.ModelContext;
import com.zentaria.applapi.variables.VariableDB;
import com.zentaria.bfc.util.BFCDB;
import com.zentaria.model.internal.StudyFeature;
import com.zentaria.model.internal.physics.PhysicsFeature;
import com.zentaria.transport.equations.TransportFeatureDescription;
import com.zentaria.transport.util.MassTransportDB;

public class TotalResistanceDescription extends TransportFeatureDescription
{

  private static String indexSuffix = "_{i}";
  public TotalResistanceDescription(StudyFeature activeFeature, PhysicsFeature feature, ModelContext modelCxt)
  {
    // The superclass constructor must run before this class adds its own equation.
    super(activeFeature, feature, modelCxt);
    FormulaBuilder mainform = new FormulaBuilder();
    // Matching compares the string form of the feature ID against each Res name exactly.
    if (feature.getApplfeatureID().toString().equals(BFCDB.Res.BFCElectrolyteElectrodeDomainInterface.name()) || feature.getApplfeatureID().toString().equals(BFCDB.Res.SCDElectrolyteElectrodeBoundaryInterface.name()) || feature.getApplfeatureID().toString().equals(BFCDB.Res.SCDElectrodeElectrolyteBoundaryInterface.name()))
    {
      
      // useLatex false keeps R_i,tot as plain text, so only the sum on the next line is shown as
      // user input.
      mainform.appendFormula(formatTerm("R_{\\textrm{i,tot}}", false));
      mainform.newLine();
      mainform.append("R_{\\textrm{i,tot}}" + " = ").appendUserInput("\\sum_m R_{\\textrm{i,} m}");
      addEquation(mainform);
    }

  }
  /**
   * useLatex selects appendUserInput or plain append for the right-hand term; the left side is
   * always −a·aY_i.
   */
  public static FormulaBuilder formatTerm(String term, boolean useLatex)
  {
    FormulaBuilder fb = new FormulaBuilder();
    fb.append(" - " + VariableDB.ApiVar.a.symbol() + " \\cdot {}" + MassTransportDB.Var.aY.symbol() + indexSuffix);

    fb.append(" = ");
    if (useLatex)
    {
      fb.appendUserInput(term);
    }
    else
    {
      fb.append(term);
    }
    return fb;
  }
}
