/*
 * Describes multi-species electrolyte transport: a mass balance for c_i, a charge balance for il
 * and, when not dilute, three more lines for species flux, current flux and il. The constructor
 * derives analysis flags and useTotal from the model, then calls static builders and adds their
 * formulas in that order. buildMassBalance can nest buildRateEquation, which calls buildIonSum.
 * All symbol fields are built once at class load by string replacement.
 */
package com.zentaria.bfc.equations.species;

import com.zentaria.applapi.AnalysisTypeCheck;
import com.zentaria.applapi.FormulaBuilder;
import com.zentaria.applapi.ModelContext;
import com.zentaria.bfc.util.BFCDB;
import com.zentaria.model.analysis.AnalysisID;
import com.zentaria.model.analysis.ComAnalysisID;
import com.zentaria.model.internal.StudyFeature;
import com.zentaria.model.internal.physics.PhysicalConstantID;
import com.zentaria.model.internal.physics.Physics;
import com.zentaria.transport.equations.SpeciesTransportDescription;
import com.zentaria.transport.equations.TransportFeatureDescription;
import com.zentaria.transport.util.MassTransportDB;

public class SpeciesFluxDescription extends SpeciesTransportDescription
{

  /**
   * Shared by concentrationSymbol and passed to builders as the index subscript.
   */
  private static String indexSuffix = "_{i}";

  private static String concentrationSymbol = "c" + indexSuffix;

  private static String faradayConstant = PhysicalConstantID.FARADAY_CONSTANT.symbol().replace("\\[", "").replace("\\]", "");

  private static String potentialSymbol = BFCDB.Var.phil.symbol();
    

  /**
   * String.replace substitutes every "i" character in the bq symbol, so each occurrence gains the
   * _{i,src} subscript; the next field does the same with tot.
   */
  private static String sourceRateSymbol = MassTransportDB.Var.bq.symbol().replace("i", "_{i,\\textrm{src}}");

  private static String totalRateSymbol = MassTransportDB.Var.bq.symbol().replace("i", "_{i,\\textrm{tot}}");


  public SpeciesFluxDescription(ModelContext mcx, StudyFeature activeFeature, boolean effective, boolean dilute, boolean chargeCapacity)
  {
    
    Physics physf = mcx.getModelApplMode();

    /*
     * Some useful flags/ temporary variables
     */
    boolean stationary = AnalysisTypeCheck.hasAnalysis(
        (ModelContext) physf.getApp(), activeFeature, physf,
        new AnalysisID[] { ComAnalysisID.Stationary });

    boolean isTransient = AnalysisTypeCheck
        .hasAnalysis((ModelContext) physf.getApp(), activeFeature, physf,
            new AnalysisID[]  { ComAnalysisID.Transient });

    // useTotal is true when the p parameter of the model property equals the name of Var.u; the
    // value must be present for get() to return it.
    boolean useTotal = mcx.getModelApplProp(MassTransportDB.Res.p.name())
    .getParamValue(MassTransportDB.Res.p.name()).get().equals(MassTransportDB.Var.u.name());

    FormulaBuilder mainform;
    // state mass balance as primary eqn
    mainform = buildMassBalance(concentrationSymbol, stationary ,isTransient, useTotal, true, true, effective, dilute, chargeCapacity );
    addEquation(mainform);
    
    // state charge balance as secondary eqn
    FormulaBuilder chargeform = buildChargeBalance(concentrationSymbol, indexSuffix, potentialSymbol, stationary,isTransient,useTotal, effective, chargeCapacity);

    addEquation(chargeform);
    if (!dilute)
    {
        FormulaBuilder rateform = buildSpeciesFlux(concentrationSymbol, indexSuffix, useTotal);
        if (effective)
        {
            // markCoupled returns the builder, so the marked formula is added directly.
            addEquation(rateform.markCoupled());
        }
        else
        {
            addEquation(rateform);
        }


        FormulaBuilder currentform = TransportFeatureDescription.buildFluxEquation(true, true, chargeCapacity, potentialSymbol);
        addEquation(currentform);


        FormulaBuilder ilform = new FormulaBuilder();
        // debye true drops the −aX· prefix; chargeCapacity fills the effective slot and so picks
        // the eff symbols.
        ilform.append(new String(BFCDB.Var.il.symbol()) + " = ").appendFormula(buildFluxTerm(true, chargeCapacity));


        addEquation(ilform);

    }




  }

  /**
   * Right side is F Σ_i cv R_{i,src} followed by Qli, with + ivtot appended only when
   * chargeCapacity is true.
   */
  public static FormulaBuilder buildChargeBalance(String concentrationSymbol, String indexSuffix, String potentialSymbol, boolean stationary,boolean isTransient, boolean useTotal, boolean dilute, boolean chargeCapacity)
  {
    FormulaBuilder chargeform = new FormulaBuilder();
    chargeform.append(" \\nabla \\cdot{} " + BFCDB.Var.il.symbol());
    if (dilute)
    {
      chargeform.markCoupled();
    }
    chargeform.append(" = ");
    chargeform.append(faradayConstant + " \\sum_{i} " + MassTransportDB.Var.cv.symbol() + sourceRateSymbol ).append(BFCDB.Var.Qli.symbol());
    if (chargeCapacity)
    {
      chargeform.append(" + " + BFCDB.Var.ivtot.symbol());
    }
    return chargeform;

  }

  /**
   * effective true inserts ",eff" after every "i" in the migration and diffusion symbols; false keeps
   * the plain cd and G symbols.
   */
  public FormulaBuilder buildFluxTerm(boolean debye, boolean effective)
  {
    FormulaBuilder fluxTerm = new FormulaBuilder();
    String migrationSymbol = null;
    String diffusionSymbol = null;
    if (!effective)
    {
      migrationSymbol = MassTransportDB.Var.cd.symbol();
      diffusionSymbol = MassTransportDB.Var.G.symbol();
    }

    else
    {
      // Every "i" in each symbol becomes "i,eff", so a symbol with several i characters changes in
      // each place.
      migrationSymbol = MassTransportDB.Var.cd.symbol()
      .replace("i", "i,\\textrm{eff}");
      diffusionSymbol = MassTransportDB.Var.G.symbol().replace("i",
      "i,\\textrm{eff}");     
    }
    // Only debye false adds the −aX· prefix before the sum.
    if (!debye)
      fluxTerm.append(" - " + MassTransportDB.Var.aX.symbol() + " \\cdot{}");
    fluxTerm.append(faradayConstant + " \\sum_{i}" + MassTransportDB.Var.cv.symbol());
    // Uses the static concentrationSymbol field c_i, not a parameter.
    fluxTerm.append("( - " + diffusionSymbol + " \\nabla " + concentrationSymbol);
    fluxTerm.append(" - " + MassTransportDB.Var.cv.symbol() + migrationSymbol
        + " F " + concentrationSymbol + " \\nabla "
        + BFCDB.Var.phil.symbol() + " ) ");
    return fluxTerm;
  }

  protected String potentialVariableName()
  {
    return BFCDB.Res.ElectrolytePotential.name();
  }

  /**
   * Left side: an optional ∂c/∂t term, then ∇·( flux expression ), then a convective term only
   * when skipBuiltin_custom is true and useTotal is false. isSource selects R_tot on the right
   * plus a second line defining it; otherwise R_src appears, as user input when chargeCapacity is
   * true.
   */
  public static FormulaBuilder buildMassBalance(String concentrationSymbol, boolean stationary,boolean isTransient, boolean useTotal, boolean skipBuiltin_custom, boolean skipZbuiltin_Custom, boolean dilute, boolean chargeCapacity, boolean isSource)
  {
    FormulaBuilder rateform = new FormulaBuilder();
    if (isTransient)
    {
      rateform.appendPartialDerivative(concentrationSymbol, "t");
      rateform.append("+");
    }
    rateform.append(" \\nabla \\cdot{} ");

    rateform.append("\\left( ");
    
    rateform.appendFormula(TransportFeatureDescription.buildFluxExpression(useTotal, skipBuiltin_custom, skipZbuiltin_Custom, isSource, potentialSymbol));
    

    rateform.append("\\right) ");
    
    
    if (skipBuiltin_custom && !useTotal)
    {
      rateform.append(" + ").appendConvectiveTerm(MassTransportDB.Var.ca.symbol(),concentrationSymbol, false);
    }    
    
    if (dilute)
    {
      rateform.markCoupled();
    }
    
    rateform.append(" = ");
    if (isSource)
    {
      rateform.append(totalRateSymbol);
    }
    else if (chargeCapacity)
    {
      rateform.appendUserInput(sourceRateSymbol);
    }
    else
    {
      rateform.append(sourceRateSymbol); 
    }

    if (isSource)
    {
      rateform.newLine();
      // chargeCapacity fills buildRateEquation's useTotal slot, so it decides whether the
      // per-reaction terms are rendered as user input.
      FormulaBuilder srcform = buildRateEquation(chargeCapacity, isSource);
      rateform.appendFormula(srcform);
    }
    return rateform;
  }



  public static FormulaBuilder buildRateEquation(boolean useTotal, boolean isSource)
  {
    FormulaBuilder rateform = new FormulaBuilder();

    rateform.append(totalRateSymbol + "=");

    // For example, with isSource true the line reads R_tot = Σ_m bq_{i, m} + R_src.
    rateform.appendFormula(SpeciesFluxDescription.buildIonSum(MassTransportDB.Var.bq.symbol(), useTotal, isSource));
    return rateform;
  }

  public static FormulaBuilder buildIonSum(String rusym, boolean useTotal, boolean includesource)
  {
    FormulaBuilder rateform = new FormulaBuilder().append(" \\sum_{m} ");
    // The subscript is appended to the whole rusym string.
    String nuform = rusym+ "_{i, m}";
    if (useTotal)
    {
      rateform.appendUserInput(nuform);
    }
    else      
    {
      rateform.append(nuform);
    }
    if (includesource)
      rateform.append(" +  " + sourceRateSymbol);
    return rateform;
  }







}
