/*
 * Builds solid-phase diffusion for particles: a rate equation for cs followed by center and
 * surface boundary conditions. Both equations are added only when the study has a transient or
 * frequency analysis, and transient is tested first when both are present. The surface condition
 * equates the outward flux with a sum of reaction currents scaled by a particle-shape factor read
 * from the feature's ParticleType parameter.
 */
package com.zentaria.bfc.effective;

import com.zentaria.applapi.AnalysisTypeCheck;
import com.zentaria.applapi.EquationDescription;
import com.zentaria.applapi.FormulaBuilder;
import com.zentaria.applapi.ModelContext;
import com.zentaria.applapi.variables.VariableDB;
import com.zentaria.bfc.util.BFCDB;
import com.zentaria.model.analysis.AnalysisID;
import com.zentaria.model.analysis.ComAnalysisID;
import com.zentaria.model.internal.StudyFeature;
import com.zentaria.model.internal.physics.Physics;
import com.zentaria.model.internal.physics.PhysicsFeature;

public class SolidDiffusionDescription extends EquationDescription
{
  public SolidDiffusionDescription(StudyFeature activeFeature, PhysicsFeature feature, ModelContext modelCxt, boolean col_multi)
  {
    FormulaBuilder form = new FormulaBuilder();

    Physics physf = modelCxt.getModelApplMode();

    boolean isTransient = AnalysisTypeCheck
        .hasAnalysis((ModelContext) physf.getApp(), activeFeature, physf,
            new AnalysisID[]  { ComAnalysisID.Transient });

    boolean frequency = AnalysisTypeCheck.hasAnalysis(
        (ModelContext) physf.getApp(), activeFeature, physf,
        new AnalysisID[] { ComAnalysisID.Frequency });

    // A stationary-only study adds no equations.
    if (isTransient || frequency)
    {

      // Reused below as the numerator of the radial derivatives in both boundary conditions.
      String numerator = "\\partial{c_{\\textrm{s}}}";
      String denominator = "\\partial{t}";
      
      
      // The frequency branch replaces ∂cs/∂t with i(cs).
      if (isTransient)
      {
        form.appendFraction(numerator, denominator);        
      }
      else  if (frequency)
      {
        form.append(VariableDB.ApiVar.i.symbol());
        form.append("\\left(");
        form.append(BFCDB.Var.cs.symbol());
        form.append("\\right)");
      }
      form.append(" = ");
      form.append("\\nabla\\cdot");
      form.append("( " + BFCDB.Var.Ds.symbol());
      form.appendGradient(BFCDB.Var.cs.symbol() + ")");
      addEquation(form);
      
      // particle center and particle surface boundary conditions
      FormulaBuilder flux_bcr = new FormulaBuilder();
      // The first line is zero gradient at r = 0; the second sets −Ds ∂cs/∂r at r = rp equal to
      // the reaction-current sum.
      String radialDenominator = "\\partial{r}";
      flux_bcr.append("\\left.");
      flux_bcr.appendFraction(numerator, radialDenominator);
      flux_bcr.append("\\right|").append("_\\textrm{r = 0}");
      flux_bcr.append(" = 0");
       
      flux_bcr.newLine();
      flux_bcr.append(" - " + BFCDB.Var.Ds.symbol());
      flux_bcr.append("\\left.");
      flux_bcr.appendFraction(numerator, radialDenominator);
      flux_bcr.append("\\right|").append("_\\textrm{r = rp}");
      flux_bcr.append(" = ");
      flux_bcr.append("\\sum_{m} ");
      String spec;
      String nuform;
      String cfactor;
      // Not coupled gives ν_{Liθ, m} i_v,m over F; coupled gives ν_{S, m} i_v,m over nm F.
      if (!col_multi)
      {
        spec = "\\textrm{Li}\\theta";
        cfactor = "";
      }
      else
      {
        spec = "S";
        cfactor = BFCDB.Var.nm.symbol();
      }
     
      nuform = "\\nu_{" + spec + ", \\textrm{m}}" + "{i}_{\\textrm{v}, m}";

      
      flux_bcr.appendFraction(nuform, cfactor + "F");

      // Default 3 applies when ParticleType is inactive or its value matches none of the names.
      // Spheres give rp/(3 epss), cylinders rp/(2 epss), flakes rp/epss.
      String ptype = "3";
      if (feature.isActive(BFCDB.Res.ParticleType.name()))
      {
        if (feature.getParamValue(BFCDB.Res.ParticleType.name()).get().equals(BFCDB.Res.Spheres.name()))
        {
          ptype = "3";
        }
        else if (feature.getParamValue(BFCDB.Res.ParticleType.name()).get().equals(BFCDB.Res.Cylinders.name()))
        {
          ptype = "2";                  
        }
        else if (feature.getParamValue(BFCDB.Res.ParticleType.name()).get().equals(BFCDB.Res.Flakes.name()))
        {
          ptype = "";                  
        }

      }
      flux_bcr.appendFraction(BFCDB.Var.rp.symbol(), ptype + BFCDB.Var.epss.symbol());
      // Coupled mode appends a second sum ν_s,m k_m to the surface flux.
      if (col_multi)
      {
        flux_bcr.append(" + \\sum_m \\nu_{\\textrm{s,}m}k_m");

      }
      addEquation(flux_bcr);
    }
  }
}
