/*
 * Shows the insulation condition as two lines, with minus the normal component of il and minus
 * that of is each set to zero, independent of the study or the feature.
 */
package com.zentaria.bfc.equations;

import com.zentaria.applapi.EquationDisplay;
import com.zentaria.applapi.FormulaBuilder;
import com.zentaria.applapi.ModelContext;
import com.zentaria.applapi.variables.VariableDB;
import com.zentaria.bfc.util.BFCDB;
import com.zentaria.model.internal.StudyFeature;
import com.zentaria.model.internal.physics.PhysicsFeature;

public class InsulatingBoundary extends EquationDisplay {
  public InsulatingBoundary(ModelContext mi, StudyFeature sf) {
    // Passes a null feature on to the three-argument constructor, whose body never reads it.
    this(sf, null, mi);
  }

  public InsulatingBoundary(StudyFeature sf, PhysicsFeature pf, ModelContext mi) {
    FormulaBuilder fb = new FormulaBuilder();
    fb.append("- ").append(VariableDB.ApiVar.a.symbol()).append("\\cdot{").append(BFCDB.Var.il.symbol()).append("} = 0");
    fb.newLine();
    fb.append("- ").append(VariableDB.ApiVar.a.symbol()).append("\\cdot{").append(BFCDB.Var.is.symbol()).append("} = 0");
    this.addFormula(fb);
  }
}
