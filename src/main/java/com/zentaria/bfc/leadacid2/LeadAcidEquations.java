/*
 * Assembles the displayed equations of a lead-acid electrolyte model as LaTeX strings built up in
 * FormulaBuilder objects. The constructor reads which analysis types the study includes, then adds
 * formulas and subsections in a fixed order: solid balance, concentration balance, liquid and
 * optional solid charge balances, current density, flux and source term. Each static builder
 * returns a new FormulaBuilder. The builders share one prefactor rule: volume averaging writes the
 * am symbol, otherwise the separator flag writes the separator porosity, otherwise nothing is
 * written.
 */
package com.zentaria.bfc.leadacid2;

import com.zentaria.applapi.EquationSection;
import com.zentaria.applapi.AnalysisTypeCheck;
import com.zentaria.applapi.ModelContext;
import com.zentaria.applapi.FormulaBuilder;
import com.zentaria.applapi.variables.VariableDB;
import com.zentaria.bfc.equations.LiquidChargeBalance;
import com.zentaria.bfc.equations.SolidChargeBalance;
import com.zentaria.bfc.util.BFCDB;
import com.zentaria.model.analysis.AnalysisID;
import com.zentaria.model.analysis.ComAnalysisID;
import com.zentaria.model.internal.StudyFeature;
import com.zentaria.model.internal.physics.PhysicalConstantID;
import com.zentaria.model.internal.physics.Physics;
import com.zentaria.transport.util.MassTransportDB;

public class LeadAcidEquations extends EquationSection
{
  private static String electrolyteConcentrationSymbol = BFCDB.Var.cl.symbol();
  /**
   * The constant symbols come wrapped in \[ and \] display delimiters, and stripping them lets
   * each symbol sit inside a larger formula string. Both symbols are computed once, when the class
   * loads.
   */
  private static String faradaySymbol = PhysicalConstantID.FARADAY_CONSTANT.symbol().replace("\\[", "").replace("\\]", "");
  private static String gasConstantSymbol = PhysicalConstantID.UNIVERSAL_GAS_CONSTANT.symbol().replace("\\[", "").replace("\\]", "");

  public LeadAcidEquations(ModelContext ctx, StudyFeature feature, boolean isDiffusion, boolean isMigration, boolean isVolumeAverage, boolean isSeparator)
  {
    Physics phys = ctx.getModelApplMode();
    // The three checks are independent, so a study can report more than one analysis type; the
    // builders below give transient precedence over frequency.
    boolean isStationary = AnalysisTypeCheck.includesAnalysis((ModelContext)phys.getApp(), feature, phys, new AnalysisID[] { ComAnalysisID.Stationary });
    boolean isTransient = AnalysisTypeCheck.includesAnalysis((ModelContext)phys.getApp(), feature, phys, new AnalysisID[] { ComAnalysisID.Transient });
    boolean isFrequency = AnalysisTypeCheck.includesAnalysis((ModelContext)phys.getApp(), feature, phys, new AnalysisID[] { ComAnalysisID.Frequency });
    // hasSolidPhase is called from the constructor, so an override runs before the subclass's own
    // fields are initialized and must not rely on them.
    boolean solidPhase = hasSolidPhase();
    // Formulas and sections appear in the order they are added, so the solid balance, when
    // present, comes first.
    if (isVolumeAverage) addFormula(solidPhaseBalance(isFrequency, isTransient, isDiffusion, isMigration));
 
    addFormula(concentrationBalance(electrolyteConcentrationSymbol, isFrequency, isTransient, isDiffusion, isMigration, isVolumeAverage, isSeparator));

    addSection(new LiquidChargeBalance(ctx, feature, isDiffusion, isVolumeAverage, false, isVolumeAverage));
    // The last flag is passed as true here, while the liquid balance above receives
    // isVolumeAverage in that position.
    if (solidPhase) addSection(new SolidChargeBalance(ctx, feature, isDiffusion, isVolumeAverage, false, true));
 
    addFormula(currentDensity(isStationary, isTransient, isMigration, isVolumeAverage, isSeparator));
 
    // This runs only without migration, so the marker branch in liquidFlux is never taken from
    // here. isSeparator fills its flag of the same name.
    if (!isMigration) {
      addFormula(liquidFlux(electrolyteConcentrationSymbol, isStationary, isTransient, isMigration, isVolumeAverage, isSeparator));
    }

    // isMigration is passed as the isGasEvolution flag, so with migration on the trailing source
    // symbol is emphasized. The source term appears only when both diffusion and volume averaging
    // are set.
    if ((isDiffusion) && (isVolumeAverage)) addFormula(liquidSourceTerm(electrolyteConcentrationSymbol, isMigration));
  }

  /**
   * The left side is the time derivative of am when transient, otherwise i(am). The right
   * side sums the reaction terms weighted by the Pb, PbO2 and PbSO4 molar volumes.
   */
  public static FormulaBuilder solidPhaseBalance(boolean isFrequency, boolean isTransient, boolean isDiffusion, boolean isMigration)
  {
    FormulaBuilder solidBalance = new FormulaBuilder();

    // With neither transient nor frequency, the builder is returned with no content.
    if ((isTransient) || (isFrequency)) {
      if (isTransient)
        solidBalance.fraction("\\partial{" + MassTransportDB.Var.am.symbol() + "}", "\\partial{t}");
      else {
        solidBalance.append(VariableDB.ApiVar.i.symbol());
        solidBalance.append("\\left(");
        solidBalance.append(MassTransportDB.Var.am.symbol());
        solidBalance.append("\\right)");
      }

      solidBalance.append(" =  \\sum_m");
      // Each reaction m contributes its volumetric current over its electron count times the
      // Faraday constant, which scales the net molar volume change of its solids.
      solidBalance.fraction("i_{\\textrm{v},m}", BFCDB.Var.nm.symbol() + faradaySymbol);
      solidBalance.append("( \\nu_{\\textrm{Pb,}m}" + BFCDB.Var.VPb.symbol() + " + " + "\\nu_{\\textrm{PbO2},m}" + BFCDB.Var.VPbO2.symbol());
      solidBalance.append(" + \\nu_{\\textrm{PbSO4,}m}" + BFCDB.Var.VPbSO4.symbol() + ")");

      solidBalance.appendMarker();
    }

    return solidBalance;
  }

  protected static FormulaBuilder liquidFlux(String concentrationVar, boolean isStationary, boolean isTransient, boolean isMigration, boolean isVolumeAverage, boolean isSeparator)
  {
    FormulaBuilder liquidFlux = new FormulaBuilder();
    liquidFlux.append("\\mathbf{N}_{\\textrm{l}}");
    // The marker sits on the left side, right after the flux symbol, and only when migration is
    // on.
    if (isMigration) liquidFlux.appendMarker();
    liquidFlux.append("=");
    liquidFlux.append(" - ");

    // Volume averaging takes precedence over isSeparator for the ^ex prefactor. With neither set, no
    // prefactor is written.
    if (isVolumeAverage)
      liquidFlux.append(MassTransportDB.Var.am.symbol() + "^{\\textrm{ex}}");
    else if (isSeparator) {
      liquidFlux.append(BFCDB.Var.epsilon_sep.symbol() + "^{\\textrm{ex}}");
    }

    liquidFlux.append(BFCDB.Var.Dl.symbol() + " \\nabla " + BFCDB.Var.cl.symbol());
    liquidFlux.append(" + " + BFCDB.Var.u.symbol() + BFCDB.Var.cl.symbol());

    return liquidFlux;
  }

  public static FormulaBuilder concentrationBalance(String concentrationVar, boolean isFrequency, boolean isTransient, boolean isDiffusion, boolean isMigration, boolean isVolumeAverage, boolean isSeparator)
  {
    FormulaBuilder balance = new FormulaBuilder();

    // Transient is checked before frequency, so if both are included only the time derivative is
    // written. Without either, no accumulation term appears and the formula starts at the
    // divergence.
    if (isTransient) {
      if (isVolumeAverage)
        balance.append(MassTransportDB.Var.am.symbol());
      else if (isSeparator) {
        balance.append(BFCDB.Var.epsilon_sep.symbol());
      }

      balance.fraction("\\partial{" + BFCDB.Var.cl.symbol() + "}", "\\partial{t}");
      balance.append(" + ");
    }
    else if (isFrequency) {
      if (isVolumeAverage)
        balance.append(MassTransportDB.Var.am.symbol());
      else if (isSeparator) {
        balance.append(BFCDB.Var.epsilon_sep.symbol());
      }

      balance.append(" " + VariableDB.ApiVar.i.symbol());
      balance.append(" \\left( ");
      balance.append(BFCDB.Var.cl.symbol());
      balance.append(" \\right )");
      balance.append(" + ");
    }

    balance.append(" \\nabla\\cdot{}  ( - ");
    if (isVolumeAverage) {
      balance.append(MassTransportDB.Var.am.symbol() + "^{\\textrm{ex}}");
    }
    else if (isSeparator) {
      balance.append(BFCDB.Var.epsilon_sep.symbol() + "^{\\textrm{ex}}");
    }
    balance.append(BFCDB.Var.Dl.symbol() + " \\nabla " + BFCDB.Var.cl.symbol() + " ) ");

    balance.append(" + " + BFCDB.Var.u.symbol() + " \\cdot {}" + " \\nabla " + BFCDB.Var.cl.symbol());

    // The diffusion marker goes after the convective term, before the equals sign.
    if (isDiffusion) {
      balance.appendMarker();
    }

    balance.append(" = ");
    // The volume-averaged form refers to R_l, which liquidSourceTerm defines; otherwise the plain
    // source symbol stands on the right.
    if (isVolumeAverage) {
      balance.append(" R_{\\textrm{l}} ");
    }
    else
    {
      balance.append(BFCDB.Var.Rlsrc.symbol());
    }

    return balance;
  }

  public static FormulaBuilder liquidSourceTerm(String concentrationVar, boolean isGasEvolution)
  {
    FormulaBuilder sourceTerm = new FormulaBuilder();

    sourceTerm.append(" R_{\\textrm{l}} = -  \\sum_m");
    // The sum runs over reactions m, each contributing specific area times local current over
    // electron count times F. Here F is written literally rather than through the stripped
    // constant symbol.
    sourceTerm.fraction("a_{\\textrm{v,}m} " + BFCDB.Var.iloc.symbol(), BFCDB.Var.nm.symbol() + " F ");

    sourceTerm.append("\\left[ ( 1 - " + BFCDB.Var.cl.symbol() + BFCDB.Var.Ve.symbol() + ") \\left( (");
    sourceTerm.append(" 1 - " + BFCDB.Var.tplus.symbol() + " ) " + "\\nu_{\\textrm{H2O},m}");
    sourceTerm.append(" + " + BFCDB.Var.tplus.symbol() + "\\nu_{\\textrm{HSO4-},m} \\right)");
    sourceTerm.append(" - " + BFCDB.Var.cl.symbol() + BFCDB.Var.Vo.symbol() + "\\nu_{\\textrm{H2O},m" + "}" + "\\right]");

    sourceTerm.append(" + ");
    if (isGasEvolution)
      sourceTerm.appendEmphasized(BFCDB.Var.Rlsrc.symbol());
    else {
      sourceTerm.append(BFCDB.Var.Rlsrc.symbol());
    }
    return sourceTerm;
  }

  public static FormulaBuilder velocityField(boolean isPositiveElectrode)
  {
    FormulaBuilder velocityField = new FormulaBuilder();

    velocityField.append(BFCDB.Var.u.symbol() + " = ");

    // The two electrodes differ in their solid and their transference factor. With t+ = 0.7, the
    // factor on the electrolyte partial volume is 3 - 1.4 = 1.6 for PbO2 and 1 - 1.4 = -0.4 for
    // Pb. Only the positive side adds 2 times the solvent volume.
    if (isPositiveElectrode) {
      velocityField.append(" \\mathbf{u}_{\\textrm{PbO2}} = ");

      velocityField.append(" - ");
      velocityField.fraction(BFCDB.Var.il.symbol(), " 2 " + faradaySymbol);
      velocityField.append("\\left( (" + BFCDB.Var.VPbO2.symbol() + " - " + BFCDB.Var.VPbSO4.symbol() + " - ( " + " 3 - 2 " + BFCDB.Var.tplus.symbol() + " ) ");
      velocityField.append(BFCDB.Var.Ve.symbol() + " + " + " 2 " + BFCDB.Var.Vo.symbol() + " \\right)");
    }
    else {
      velocityField.append("\\mathbf{u}_{\\textrm{Pb}} = ");

      velocityField.append(" - ");
      velocityField.fraction(BFCDB.Var.il.symbol(), " 2 " + faradaySymbol);
      velocityField.append("\\left( (" + BFCDB.Var.VPb.symbol() + " - " + BFCDB.Var.VPbSO4.symbol() + " - ( " + " 1 - 2 " + BFCDB.Var.tplus.symbol() + " ) ");
      velocityField.append(BFCDB.Var.Ve.symbol() + "\\right)");
    }

    return velocityField;
  }

  public static FormulaBuilder currentDensity(boolean isStationary, boolean isTransient, boolean isMigration, boolean isVolumeAverage, boolean isSeparator)
  {
    FormulaBuilder currentDensity = new FormulaBuilder();

    currentDensity.append(BFCDB.Var.il.symbol());

    // As in liquidFlux, the migration marker follows the left-side symbol.
    if (isMigration) currentDensity.appendMarker();
    currentDensity.append(" = ");
    // The ohmic term and the diffusion term each get a prefactor, chosen by identical conditions.
    if (isVolumeAverage)
      currentDensity.append(MassTransportDB.Var.am.symbol() + "^{\\textrm{ex}}");
    else if (isSeparator) {
      currentDensity.append(BFCDB.Var.epsilon_sep.symbol() + "^{\\textrm{ex}}");
    }
    currentDensity.append("( - " + BFCDB.Var.sigmal.symbol() + "\\nabla " + BFCDB.Var.phil.symbol() + ") + ");
    if (isVolumeAverage)
      currentDensity.append(MassTransportDB.Var.am.symbol() + "^{\\textrm{ex}}");
    else if (isSeparator) {
      currentDensity.append(BFCDB.Var.epsilon_sep.symbol() + "^{\\textrm{ex}}");
    }
    currentDensity.append("\\left(");
    // This gives σ_l R T / F times (1 - 2t+). With t+ = 0.7 that factor is -0.4.
    currentDensity.fraction(BFCDB.Var.sigmal.symbol() + gasConstantSymbol + "T", faradaySymbol);
    currentDensity.append("\\right) ( 1 - 2 " + BFCDB.Var.tplus.symbol() + ")");
    currentDensity.append("\\nabla\\textrm{ln} " + BFCDB.Var.cl.symbol());

    return currentDensity;
  }

  // Subclasses return true to include the solid charge balance section.
  protected boolean hasSolidPhase()
  {
    return false;
  }

  /**
   * Builds the boundary flux expression: the operator applied to N_l equals a reaction sum, built
   * in a separate builder and then appended as one group.
   */
  public static FormulaBuilder liquidFluxOperator(ModelContext ctx, StudyFeature feature, boolean isDimensionless)
  {
    FormulaBuilder liquidFluxOperator = new FormulaBuilder();

    liquidFluxOperator.applyOperator(VariableDB.ApiVar.a.symbol(), " \\mathbf{N}_l");
    liquidFluxOperator.append(" = ");

    FormulaBuilder fluxOperatorDiffusion = new FormulaBuilder();
    fluxOperatorDiffusion.append(" - \\sum_m ");
    fluxOperatorDiffusion.fraction(BFCDB.Var.iloc.symbol(), BFCDB.Var.nm.symbol() + faradaySymbol);
    // The weights split the H+ and HSO4- coefficients by transference number, so with t+ = 0.7
    // they become 0.3 and 0.7.
    fluxOperatorDiffusion.append(" \\left( (  1 - " + BFCDB.Var.tplus.symbol() + ")" + "\\nu_{\\textrm{H+,}m}" + " + ");
    fluxOperatorDiffusion.append(BFCDB.Var.tplus.symbol() + " \\nu_{\\textrm{HSO4-},m} " + " \\right)");

    liquidFluxOperator.appendGroup(fluxOperatorDiffusion);

    return liquidFluxOperator;
  }
}
