/*
 * Builds one three-line formula for the effective liquid diffusivity, the liquid ionic
 * conductivity and the solid electric conductivity, and adds it to the section. Each line picks
 * its form the same way. An active correction factor multiplies the bulk value. Otherwise a
 * Bruggeman setting raises the phase volume fraction to the power 1.5. Otherwise the bulk value is
 * used unchanged.
 */
package com.zentaria.bfc.effective;

import com.zentaria.applapi.EquationSection;
import com.zentaria.applapi.FormulaBuilder;
import com.zentaria.applapi.ModelContext;
import com.zentaria.bfc.util.BFCDB;
import com.zentaria.model.internal.StudyFeature;
import com.zentaria.model.internal.physics.PhysicsFeature;

public class EffectiveCoefficientEquations extends EquationSection
{
  public EffectiveCoefficientEquations(StudyFeature studyFeature, PhysicsFeature feature, ModelContext ctx)
  {
    FormulaBuilder formula = new FormulaBuilder();
    String diffusionLabel = "D_{\\textrm{l,eff}}";
    // The factor check comes first, so an active factor wins even when the correction model
    // parameter names Bruggeman.
    if (feature.isActive(BFCDB.Var.fDl.name()))
    {
      formula.append(diffusionLabel + " = " + BFCDB.Var.fDl.symbol() + BFCDB.Var.Dl.symbol());
    }
    else if (feature.getParamValue(BFCDB.Res.DiffusionCorrModel.name()).get().equals(BFCDB.Res.Bruggeman.name())) {
      // For a liquid volume fraction of 0.4, this renders a scale of 0.4^1.5, about 0.253 of the
      // bulk diffusivity.
      formula.append(diffusionLabel).append(" = {" + BFCDB.Var.epsl.symbol() + "}^{1.5}" + BFCDB.Var.Dl.symbol());
    }
    else {
      formula.append(diffusionLabel).append(" = " + BFCDB.Var.Dl.symbol());
    }

    formula.newLine();

    String ionicLabel = "\\sigma_{\\textrm{l,eff}}";
    if (feature.isActive(BFCDB.Var.fl.name()))
    {
      formula.append(ionicLabel + " = " + BFCDB.Var.fl.symbol() + BFCDB.Var.sigmal.symbol());
    }
    else if (feature.getParamValue(BFCDB.Res.IonicCorrModel.name()).get().equals(BFCDB.Res.Bruggeman.name())) {
      formula.append(ionicLabel).append(" = {" + BFCDB.Var.epsl.symbol() + "}^{1.5}" + BFCDB.Var.sigmal.symbol());
    }
    else {
      formula.append(ionicLabel).append(" = " + BFCDB.Var.sigmal.symbol());
    }
    formula.newLine();

    String solidLabel = "\\sigma_{\\textrm{s,eff}}";
    if (feature.isActive(BFCDB.Var.fs.name()))
    {
      formula.append(solidLabel + " = " + BFCDB.Var.fs.symbol() + BFCDB.Var.sigma.symbol());
    }
    else if (feature.getParamValue(BFCDB.Res.ElectricCorrModel.name()).get().equals(BFCDB.Res.Bruggeman.name())) {
      // Unlike the two liquid lines, the solid conductivity is scaled by the solid volume
      // fraction.
      formula.append(solidLabel).append(" = {" + BFCDB.Var.epss.symbol() + "}^{1.5}" + BFCDB.Var.sigma.symbol());
    }
    else {
      formula.append(solidLabel).append(" = " + BFCDB.Var.sigma.symbol());
    }
    addFormula(formula);
  }
}
