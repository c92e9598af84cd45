/*
 * Builds one formula for electrolyte charge conservation, ∇·il = Qli + ivtot, with the left side
 * shown as user input. Below it come the current-density law and, where a correction is active on
 * the feature, the definition of σ_l,eff.
 */
package com.zentaria.bfc.equations;

import com.zentaria.applapi.EquationDescription;
import com.zentaria.applapi.FormulaBuilder;
import com.zentaria.applapi.ModelContext;
import com.zentaria.bfc.util.BFCDB;
import com.zentaria.model.internal.StudyFeature;
import com.zentaria.model.internal.physics.PhysicsFeature;

public class ElectrolyteCurrentDescription extends EquationDescription
{
  public ElectrolyteCurrentDescription(StudyFeature activeFeature, PhysicsFeature feature, ModelContext modelCxt)
  {
    FormulaBuilder form = new FormulaBuilder();
     String divil = "\\nabla \\cdot{}" + BFCDB.Var.il.symbol();
     String il = BFCDB.Var.il.symbol();
     String Qli = BFCDB.Var.Qli.symbol();
     String ivtot = BFCDB.Var.ivtot.symbol();
     String phil = BFCDB.Var.phil.symbol();
     String epsl = BFCDB.Var.epsl.symbol();
     // Hard-coded label used in both correction branches, not a BFCDB symbol.
     String sigmaleff = "\\sigma_{l,eff}";
     String fl = BFCDB.Var.fl.symbol();
     String sigmal = BFCDB.Var.sigmal.symbol();
     form.appendUserInput(divil).append(" = ").append(Qli + " + " + ivtot);
     // epsl is checked before fl, so if both are active the ε^1.5 form is shown. With neither
     // active, il uses the plain σl and no σ_l,eff line appears.
     if (feature.isActive(BFCDB.Var.epsl.name()))
     {
       form.newLine();
       form.append(il).append(" = - ").append(sigmaleff).appendGradient(phil);
       form.newLine();
       form.append(sigmaleff + " = " + "{" + epsl + "}^{1.5} " + sigmal);
     }
     else if (feature.isActive(BFCDB.Var.fl.name()))
     {
       form.newLine();
       form.append(il).append(" = - ").append(sigmaleff).appendGradient(phil);
       form.newLine();
       form.append(sigmaleff + " = " + fl + "{" + sigmal + "}");
       
     }
     else
     {
       form.newLine();
       form.append(il).append(" = - ").append(sigmal).appendGradient(phil);
     }


    addEquation(form);

  }

}
