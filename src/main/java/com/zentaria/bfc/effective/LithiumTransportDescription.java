/*
 * Assembles the displayed LaTeX equations for lithium transport in the electrolyte. These are the
 * species balance for cl, the liquid charge balance, an optional solid charge balance, the current
 * density il and, when struct_multi is false, the flux N_l. The constructor reads which analyses
 * the active study has and passes those flags into static builders that each return a
 * FormulaBuilder. It adds the results in a fixed order through addEquation and addDescription.
 * Small static helpers return symbol fragments that the builders splice into their strings, and
 * further static builders produce boundary forms for other callers.
 */
package com.zentaria.bfc.effective;

import com.zentaria.applapi.AnalysisTypeCheck;
import com.zentaria.applapi.EquationDescription;
import com.zentaria.applapi.FormulaBuilder;
import com.zentaria.applapi.ModelContext;
import com.zentaria.applapi.variables.VariableDB;
import com.zentaria.bfc.equations.LiquidChargeBalance;
import com.zentaria.bfc.equations.SolidChargeBalance;
import com.zentaria.bfc.util.BFCDB;
import com.zentaria.model.analysis.AnalysisID;
import com.zentaria.model.analysis.ComAnalysisID;
import com.zentaria.model.internal.StudyFeature;
import com.zentaria.model.internal.physics.PhysicalConstantID;
import com.zentaria.model.internal.physics.Physics;

public class LithiumTransportDescription extends EquationDescription
{
  /**
   * Computed once at class load; the constructor passes it to buildSpeciesRate and
   * buildLithiumFlux, whose formula text itself reads BFCDB.Var.cl.symbol() directly.
   */
  private static String concentrationSymbol = BFCDB.Var.cl.symbol();
  
  /**
   * String.replace is literal, not regex, so this removes every backslash-bracket pair and lets
   * the symbol sit inline inside a larger formula string.
   */
  private static String faradayConstant = PhysicalConstantID.FARADAY_CONSTANT.symbol().replace("\\[", "").replace("\\]", "");

  /**
   * Stripped the same way as faradayConstant; it supplies the R in the 2σRT/F factor of
   * buildCurrentDensity.
   */
  private static String gasConstant = PhysicalConstantID.UNIVERSAL_GAS_CONSTANT.symbol().replace("\\[", "").replace("\\]", "");
  

  /**
   * The flags reach the static builders positionally under different parameter names, so check
   * each call below before renaming or reordering parameters.
   */
  public LithiumTransportDescription(ModelContext mcx, StudyFeature activeFeature, boolean col_multi, boolean struct_multi, boolean chargeCapacity, boolean transferenceCorrection, boolean currentApplied)
  {
    Physics physf = mcx.getModelApplMode();

    // Each check is independent, so stationary, transient and frequency may be true together;
    // buildSpeciesRate resolves overlap by testing transient first.
    boolean stationary = AnalysisTypeCheck.hasAnalysis(
        (ModelContext) physf.getApp(), activeFeature, physf,
        new AnalysisID[] { ComAnalysisID.Stationary });

    boolean isTransient = AnalysisTypeCheck
        .hasAnalysis((ModelContext) physf.getApp(), activeFeature, physf,
            new AnalysisID[]  { ComAnalysisID.Transient });
    
    
    // Fixed at false and only forwarded to SolidChargeBalance.
    boolean eigen = false;
    boolean frequency = AnalysisTypeCheck.hasAnalysis(
        (ModelContext) physf.getApp(), activeFeature, physf,
        new AnalysisID[] { ComAnalysisID.Frequency });

    // isCoupled returns false here, so the SolidChargeBalance block runs only when a subclass
    // overrides it to return true.
    boolean coupled = isCoupled();
    
    // Positional mapping: struct_multi fills the chargeCapacity slot, so it decides whether Rlsrc
    // is rendered as user input.
    FormulaBuilder f = buildSpeciesRate(concentrationSymbol, frequency, isTransient, col_multi, struct_multi, transferenceCorrection, currentApplied);

    addEquation(f);
    
    // Added right after the species balance, giving the display order species balance, liquid
    // charge balance, optional solid charge balance, current density, then flux.
    LiquidChargeBalance form = new LiquidChargeBalance(mcx, activeFeature, col_multi, currentApplied, false, chargeCapacity);
    addDescription(form);
    
    if (coupled)
    {
      SolidChargeBalance scb = new SolidChargeBalance(mcx, activeFeature, col_multi, currentApplied, chargeCapacity, eigen);
      addDescription(scb);
    }

    // Here struct_multi fills col_multi and chargeCapacity fills effective, so chargeCapacity true
    // turns σ_l into σ_l,eff in both conductivity terms.
    FormulaBuilder i = buildCurrentDensity( stationary, isTransient, struct_multi, chargeCapacity, transferenceCorrection);
    addEquation(i);
    
    // When struct_multi is true, N_l appears only through ∇·N_l in the species balance.
    if (!struct_multi )
    {
      // Inside this branch struct_multi is false, so col_multi is never set; currentApplied fills
      // chargeCapacity and chargeCapacity fills effective, selecting D_l,eff.
      FormulaBuilder flux = buildLithiumFlux(concentrationSymbol, frequency, isTransient, struct_multi, currentApplied, chargeCapacity);

      addEquation(flux);
    }
    
 
  }

  /**
   * Builds "N_l = - D ∇cl + il t+ / F". effective selects D_l,eff instead of Dl, and
   * col_multi marks the left-hand side coupled.
   */
  protected static FormulaBuilder buildLithiumFlux(String concentrationSymbol, boolean freq, boolean isTransient, boolean col_multi, boolean chargeCapacity, boolean effective)
  {
    FormulaBuilder flux = new FormulaBuilder();
    String flux_var = "\\mathbf{N}_{\\textrm{l}}";
    flux.append(flux_var ); 
    if (col_multi)
      flux.markCoupled();
    flux.append("=");
    flux.append(" - " + diffusivitySymbol(effective) + " \\nabla " + BFCDB.Var.cl.symbol() + " + ");
    // i_l and t+ are concatenated into one numerator over F, giving the migration part of the
    // flux.
    flux.appendFraction("\\mathbf{i}_{\\textrm{l}}" + BFCDB.Var.tplus.symbol(), faradayConstant );
    return flux;
  }
  
  /**
   * Builds the left-hand side: an epsl prefix when currentApplied, then ∂cl/∂t, or i(cl)
   * in the frequency case, followed by ∇·N_l. Transient is checked before frequency.
   */
  public static FormulaBuilder buildSpeciesRate(String var, boolean freq, boolean isTransient, boolean col_multi, boolean chargeCapacity, boolean transferenceCorrection, boolean currentApplied)
  {
    FormulaBuilder rate = new FormulaBuilder();
    // The epsl prefix precedes whichever time term follows; in the stationary case it sits
    // directly before ∇·N_l.
    if (currentApplied)
    {
      rate.append(BFCDB.Var.epsl.symbol());
    }
    if (isTransient)
    {
      rate.appendFraction("\\partial{" + BFCDB.Var.cl.symbol() + "}", "\\partial{t}");
      rate.append(" + \\nabla\\cdot{}\\mathbf{N}_{\\textrm{l}}");
    }
    else if (freq)
    {
      rate.append(VariableDB.ApiVar.i.symbol() + "\\left(");
      rate.append(BFCDB.Var.cl.symbol());
      rate.append("\\right)");
      rate.append(" + \\nabla\\cdot{}\\mathbf{N}_{\\textrm{l}}");
    }
    else
    {
      rate.append("\\nabla\\cdot{}\\mathbf{N}_{\\textrm{l}}");
    }
    if (col_multi)
    {
      rate.markCoupled();
    }
    
    rate.append("=");
    
    // Without transference correction the sum shows ν_{Li +,m} i_v,m over F; with it, ν_{Ca +,m}
    // i_v,m over nm F.
    String prefix = null, cfactor = null;
    if (!transferenceCorrection)
    {
      prefix = "Li"; cfactor = "";
    }
    else
    {
      prefix = "Ca"; cfactor = BFCDB.Var.nm.symbol();
    }
    
    rate.append(" R_{\\textrm{l}} ");
    // Only the coupled case adds a second line defining R_l as minus the reaction sum plus the
    // source; otherwise R_l stands undefined on the right.
    if (col_multi)
    {
      rate.newLine();
      
      rate.append(" R_{\\textrm{l}} = " + "-  \\sum_{\\textrm{m}}");
      
      rate.appendFraction("\\nu_{\\textrm{" + prefix + " +}, \\textrm{m}}" + "{i}_{\\textrm{v}, m}", cfactor + " F " );
      rate.append(" + ");
      
      // chargeCapacity only changes how Rlsrc is rendered (user input or plain symbol), not the
      // formula.
      if (chargeCapacity)
      {
        rate.appendUserInput(BFCDB.Var.Rlsrc.symbol());        
      }
      else
      {
        rate.append(BFCDB.Var.Rlsrc.symbol());

      }
    }
    return rate;
  }
    
  /**
   * Produces il = −σ∇φl ± (2σRT/F)(1 + ∂ln f/∂ln cl)(…)∇ln cl. Without transferenceCorrection the
   * sign is + and the bracket holds 1 − t+; with it the sign is − and the bracket holds t+ +
   * cl/c0.
   */
  public static FormulaBuilder buildCurrentDensity(boolean stationary, boolean isTransient, boolean col_multi, boolean effective, boolean transferenceCorrection)
  {
    FormulaBuilder fi = new FormulaBuilder();
    
    fi.append(BFCDB.Var.il.symbol());
    if (col_multi)
    {
      fi.markCoupled();
    }
    fi.append(" = ");
    fi.append(" - " + conductivitySymbol(effective) + "\\nabla" + BFCDB.Var.phil.symbol());  
    if (!transferenceCorrection)
    {
      fi.append(" + ");
    }
    else
    {
      fi.append(" - ");
    }
    // The same conductivitySymbol call as above, so effective switches both terms together.
    fi.appendFraction(" 2 " + conductivitySymbol(effective) + gasConstant + "T", faradayConstant);
    fi.append("\\left( 1 + ");
    fi.appendFraction("\\partial\\textrm{ln}f", "\\partial\\textrm{ln}" + BFCDB.Var.cl.symbol());
    fi.append("\\right)");
    fi.append("\\left(");
    if (!transferenceCorrection)
    {
      fi.append(transferenceTerm());
    }
    else
    {
      fi.append(transferenceCorrection());
    }
    fi.append("\\right)");
    fi.append("\\nabla\\textrm{ln}" + BFCDB.Var.cl.symbol());
    
    return fi;
    
    
    
  }
  
  /**
   * Returned without brackets; buildCurrentDensity wraps it in \left( \right).
   */
  protected static  String transferenceTerm()
  {
    return " 1 - " + BFCDB.Var.tplus.symbol();
  }
  
  /**
   * Builds t+ + cl/c0 with \frac so it fits inside the caller's bracket.
   */
  protected static String transferenceCorrection()
  {
    return BFCDB.Var.tplus.symbol() + "+ \\frac { " + BFCDB.Var.cl.symbol() + " } { " + BFCDB.Var.c0.symbol() + " }  ";  
  }
  
  /**
   * effective false yields the database σl symbol; true yields a hard-coded σ_l,eff string.
   */
  public static String conductivitySymbol(boolean effective)
  {
    String cnd;
    if (!effective)
    {
     cnd = BFCDB.Var.sigmal.symbol();
    }
    else
    {
     cnd = "\\sigma_{\\textrm{l,eff}}";
    }
    return cnd;
  }
  
  /**
   * Same selection as conductivitySymbol, for Dl versus D_l,eff.
   */
  public static String diffusivitySymbol(boolean effective)
  {
    String dl ;
    if (!effective)
    {
      dl = BFCDB.Var.Dl.symbol();
    }
    else
    {
      dl = "D_{\\textrm{l,eff}}";
    }
    return dl;
    
  }
  
  /**
   * Override point read once in the constructor.
   */
  protected boolean isCoupled()
  {
    return false;
  }
  /**
   * Dirichlet form cl = clbnd; addEndLine only applies markCoupled to the formula.
   */
  public static FormulaBuilder buildChargeBoundary(boolean addEndLine)
  {
      String labSpecies = BFCDB.Var.cl.symbol();
      FormulaBuilder tran = new FormulaBuilder();

      tran.append(labSpecies + " = " + BFCDB.Var.clbnd.symbol());
      if (addEndLine)
      {
        tran.markCoupled();
        
      }
      return tran;
    }
   
  /**
   * Left side −a·N_l; the prescribed flux Nl is rendered as user input.
   */
  public static FormulaBuilder buildFluxBoundary()
  {
    String fv = " \\mathbf{N}_l";
    FormulaBuilder fl = new FormulaBuilder();
    fl.append(" - ");
    fl.appendDotProduct(VariableDB.ApiVar.a.symbol(), fv);
    fl.append(" = ");

    fl.appendUserInput(BFCDB.Var.Nl.symbol());
    return fl;
  }
  
  /**
   * Same left side as buildFluxBoundary, with a literal 0 on the right.
   */
  public static FormulaBuilder buildZeroFlux()
  {
    FormulaBuilder fl = new FormulaBuilder();
    fl.append(" - ");
    fl.appendDotProduct(VariableDB.ApiVar.a.symbol(), "  \\mathbf{N}_l");
    fl.append(" = ");
    fl.append(" 0 ");
    return fl;
    
  }
  
  /**
   * Only struct_multi shapes the result: false gives ν_{Li+, m}·iloc over F, true gives ν_{Ca+,
   * m}·iloc over nm F, both preceded by −Σ_m.
   */
  public static FormulaBuilder buildFluxSum(ModelContext mcx, StudyFeature activeFeature, boolean col_multi, boolean struct_multi)
  {
    FormulaBuilder fluxsum = new FormulaBuilder();
    fluxsum.appendDotProduct(VariableDB.ApiVar.a.symbol(), " \\mathbf{N}_l");
    fluxsum.append(" = ");
    
    FormulaBuilder negativeSum = new FormulaBuilder();
    negativeSum.append(" - \\sum_m ");
    String prefix = null, cfactor = null;
    if (!struct_multi)
    {
       prefix = "Li"; cfactor = "";
    }
    else
    {
      prefix = "Ca"; cfactor = BFCDB.Var.nm.symbol();
    }
    
    negativeSum.appendFraction("\\nu_{\\textrm{" + prefix + "+,}" + " m}" + BFCDB.Var.iloc.symbol(), cfactor + " F ");
    
    
    
    
    // negativeSum is appended as a group, so the whole negative sum forms one term on the right-hand
    // side.
    fluxsum.appendGroup(negativeSum);
    
    return fluxsum;
  }
 

}
