/*
 * Builds two lines for effective transport properties, D_i,eff and u_m,i,eff. Each line picks an
 * explicit factor if one is active, else a Bruggeman ε^1.5 scaling if the model parameter equals
 * Bruggeman, else the unscaled property.
 */
package com.zentaria.bfc.equations.species;

import com.zentaria.applapi.EquationDescription;
import com.zentaria.applapi.FormulaBuilder;
import com.zentaria.applapi.ModelContext;
import com.zentaria.bfc.util.BFCDB;
import com.zentaria.model.internal.StudyFeature;
import com.zentaria.model.internal.physics.PhysicsFeature;
import com.zentaria.transport.util.MassTransportDB;

public class EffectiveTransportDescription extends EquationDescription
{
  public EffectiveTransportDescription(StudyFeature activeFeature, PhysicsFeature feature, ModelContext modelCxt)
  {
    FormulaBuilder form = new FormulaBuilder();
    // An active fDl overrides DiffusionCorrModel; any parameter value other than Bruggeman falls
    // to the plain G line.
    if (feature.isActive(BFCDB.Var.fDl.name()))
    {
      form.append("D_{i,eff}" + " = "  + BFCDB.Var.fDl.symbol() + MassTransportDB.Var.G.symbol());
    }
    else if (feature.getParamValue(BFCDB.Res.DiffusionCorrModel.name()).get().equals(BFCDB.Res.Bruggeman.name()))
    {
      form.append("D_{i,eff}").append(" = " + "{" + BFCDB.Var.epsl.symbol() + "}^{1.5}" + MassTransportDB.Var.G.symbol());
    }
    else
    {
      form.append("D_{i,eff}").append(" = " + MassTransportDB.Var.G.symbol());

    }
    // Chosen independently of the diffusivity line, with the same precedence applied to fmob and
    // the Migration parameter.
    if (feature.isActive(BFCDB.Var.fmob.name()))
    {
      form.newLine();
      form.append("u_{m,i,eff}" + " = "  + BFCDB.Var.fmob.symbol() + MassTransportDB.Var.cd.symbol());
    }
    else if (feature.getParamValue(BFCDB.Res.Migration.name()).get().equals(BFCDB.Res.Bruggeman.name()))
    {
      form.newLine();
      form.append("u_{m,i,eff}" + " = "  + "{" + BFCDB.Var.epsl.symbol() + "}^{1.5}" + MassTransportDB.Var.cd.symbol());
    }
    else
    {
      form.newLine();
      form.append("u_{m,i,eff}" + " = " + MassTransportDB.Var.cd.symbol());

    }

    addEquation(form);

  }

}
