/*
 * Builds the electrode-reaction part of a physics feature: it declares the kinetics parameters,
 * their groups, defaults and option list through FeatureSetup, and then, in defineKinetics, turns
 * the chosen kinetics option into a local current-density expression ay and feeds it into the
 * model. defineKinetics reads back the choice by calling feat.isActive on a member parameter of
 * each group. The group contents in defineSelectionGroups and the links in linkResourceGroups must
 * therefore stay in step with the branch tests. On boundaries the rate is used directly as a
 * current density and heat source. In domains it is scaled by a specific surface area to give a
 * volumetric current, heat sources and volume-change or species terms. Constructor arguments only
 * affect defaults and the option list.
 */
package com.zentaria.bfc.physics;

import com.zentaria.applapi.Appl2Model;
import com.zentaria.applapi.FeatureEquationDefinition;
import com.zentaria.applapi.FeatureInputDefinition;
import com.zentaria.applapi.FeaturePropertyDefinition;
import com.zentaria.applapi.FeatureSetup;
import com.zentaria.applapi.ModelContext;
import com.zentaria.applapi.util.ExpressionUtil;
import com.zentaria.applapi.util.FeatureInput;
import com.zentaria.applapi.util.QuantityUtil;
import com.zentaria.applapi.util.VariableInput;
import com.zentaria.applapi.variables.Expression;
import com.zentaria.applapi.variables.QuantityExpression;
import com.zentaria.applapi.variables.VariableDB;
import com.zentaria.bfc.util.BFCDB;
import com.zentaria.model.applapi.FeatureInputEvent;
import com.zentaria.model.applapi.ResourceDataBase;
import com.zentaria.model.applapi.VariableInfo;
import com.zentaria.model.internal.physics.PhysicalConstantID;
import com.zentaria.model.internal.physics.PhysicalQuantityID;
import com.zentaria.model.internal.physics.PhysicsFeature;
import com.zentaria.model.param.ScalarSpec;
import com.zentaria.physics.util.PhysicsDB;
import com.zentaria.transport.util.HeatDB;
import com.zentaria.transport.util.MassTransportDB;
import com.zentaria.util.exceptions.FlException;

import java.util.Vector;

/**
 * Holds only constructor-set configuration; defineKinetics and the setup methods read the fields
 * but never assign them.
 */
public class ElectrodeKineticsFeature implements FeatureEquationDefinition, FeaturePropertyDefinition, FeatureInputDefinition
{
  /**
   * Compared with LeadAcidBattery's name in setDefaultValues to choose the lead-acid defaults for
   * Av, cl_ref and amax; it stays NoType's name unless the four-argument constructor sets it.
   */
  private String kineticsTypeName;
  /**
   * Extra kinetics option appended to the choice list and used as the default kinetics; when
   * non-null on a non-lead-acid type, Av defaults to 3*epss/rp instead of the fixed 1e6[1/m].
   */
  private BFCDB.Res primaryKinetics;
  /**
   * Second extra option for the choice list; whether it is null also picks which i0_ref and Eeq0
   * defaults apply.
   */
  private BFCDB.Res secondaryKinetics;
  /**
   * Only read when secondaryKinetics is non-null, to choose between the two i0_ref/Eeq0 default
   * pairs.
   */
  private boolean positive;
  /**
   * Symbolic small number used as a lower bound, as max(eps/2, ...), so that concentration ratios
   * and area factors that are divided or raised to powers stay positive.
   */
  private Expression epsVariable;

  /**
   * The defaults written first are immediately replaced by the arguments; kineticsTypeName must
   * not be null, since setDefaultValues calls equals on it.
   */
  public ElectrodeKineticsFeature(BFCDB.Res primaryKinetics, BFCDB.Res secondaryKinetics, String kineticsTypeName, boolean positive)
  {
    this.kineticsTypeName = BFCDB.Res.NoType.name();

    this.positive = false;

    this.epsVariable = new Expression("eps");

    this.primaryKinetics = primaryKinetics;
    this.secondaryKinetics = secondaryKinetics;
    this.kineticsTypeName = kineticsTypeName;
    this.positive = positive;
  }

  /**
   * Sets only the primary option; secondaryKinetics stays null, so setDefaultValues uses the
   * 1[A/m^2] i0_ref default and positive is never consulted.
   */
  public ElectrodeKineticsFeature(BFCDB.Res primaryKinetics)
  {
    this.kineticsTypeName = BFCDB.Res.NoType.name();

    this.positive = false;

    this.epsVariable = new Expression("eps");

    this.primaryKinetics = primaryKinetics;
  }

  /**
   * No extra options: the kinetics default falls back to LinButlerVolmer and Av to the fixed
   * 1e6[1/m].
   */
  public ElectrodeKineticsFeature()
  {
    this.kineticsTypeName = BFCDB.Res.NoType.name();

    this.positive = false;

    this.epsVariable = new Expression("eps");
  }

  /**
   * The method first sets the equilibrium potential. A chain of independent if-blocks follows, and
   * each overwrites rate when its option is active, so a later block wins; with no option active,
   * rate stays 0. Boundary or domain source terms are then built from the final rate. Every
   * variable it defines carries the suffix _<feature tag>, so names from different features do not
   * clash.
   */
  public void defineKinetics(Appl2Model appl, ModelContext ctx, PhysicsFeature feat)
    throws FlException
  {
    // true when the feature is one dimension below the geometry, i.e. on boundaries
    boolean isBndry = feat.getEdim() == ctx.getSDimMax() - 1;

    String tag = "_" + feat.tag();

    Expression F = appl.constant(PhysicalConstantID.FARADAY_CONSTANT);
    Expression R = appl.constant(PhysicalConstantID.UNIVERSAL_GAS_CONSTANT);
    Expression rate = new Expression("0");
    // Temperature is the feature's dependent temperature quantity; it appears in every exponent
    // F*eta/(R*T) and in the reversible heat.
    Expression T = appl.quantityVariable(QuantityUtil.dependentQuantity(feat, PhysicalQuantityID.TEMPERATURE), feat);

    // Shared info that hides the plain parameters from plotting; rate variables use a separate
    // info that also announces them.
    VariableInfo plot = appl.newVariableInfo().doPlot(false);

    Expression dEeqdT;
    Expression Eeq;
    // With the user-defined group, Eeq is linear in temperature: Eeq0=1.74[V], dEeqdT0=1e-3[V/K],
    // T=308.15 K and Tref=298.15 K give 1.74+1e-3*10 = 1.75 V. Otherwise both values come from the
    // hidden material inputs declared in createInputDefinitions.
    if (feat.isActive(BFCDB.Res.UserDefEeqGroup.name()))
    {
      Expression Eeq0 = appl.parameter(BFCDB.Var.Eeq0.name(), tag, feat, new VariableInfo[] { plot });
      dEeqdT = appl.parameter(BFCDB.Var.dEeqdT0.name(), tag, feat, new VariableInfo[] { plot });
      Expression Tref = appl.parameter(BFCDB.Var.Tref.name(), tag, feat, new VariableInfo[] { plot });
      Eeq = Eeq0.plus(dEeqdT.times(T.minus(Tref)));
    }
    else
    {
      Eeq = appl.materialVariable(BFCDB.Var.Eeq, feat, new Appl2Model.VarAssign[] { Appl2Model.VarAssign.Hidden });
      dEeqdT = appl.materialVariable(BFCDB.Var.dEeqdT, feat, new Appl2Model.VarAssign[] { Appl2Model.VarAssign.Hidden });
    }
    // Both are published as tagged variables in either case; dEeqdT is needed later for the
    // reversible heat.
    appl.defineVariable(BFCDB.Var.Eeq, tag, Eeq, feat.selection(), new VariableInfo[] { plot });
    appl.defineVariable(BFCDB.Var.dEeqdT, tag, dEeqdT, feat.selection(), new VariableInfo[] { plot });

    // eta is not defined in this method; it is referenced by its tagged name on the feature
    // selection.
    Expression eta = appl.variableRef(BFCDB.Var.eta, tag, feat.selection());

    // Registered whatever the option; the return value is dropped, and the linear branch fetches
    // the parameter again.
    appl.parameter(BFCDB.Var.alphac_l.name(), tag, feat, new VariableInfo[] { plot });

    // alphaa is reused by the Butler-Volmer and linear branches.
    Expression alphaa = appl.parameter(BFCDB.Var.alphaa.name(), tag, feat, new VariableInfo[] { plot });
    appl.parameter(BFCDB.Var.Ac.name(), tag, feat, new VariableInfo[] { plot });

    // The group named ay is linked to the userdef option, so here the typed-in local current
    // density becomes the starting rate.
    if (feat.isActive(MassTransportDB.Var.ay.name()))
    {
      appl.featureParameter(BFCDB.Var.iloc.name(), feat);

      rate = appl.parameter(MassTransportDB.Var.ay.name(), tag, feat, new VariableInfo[] { appl.newVariableInfo().doPlot(false).announce(true) });
    }

    Expression i0;
    Expression alphac;
    // alphac_b belongs to both BVgroup and the ConcentrationDependentKinetics group, so this block
    // handles both options.
    if (feat.isActive(BFCDB.Var.alphac_b.name()))
    {
      // Butler-Volmer: i0*(exp(alphaa*F*eta/(R*T)) - exp(-alphac*F*eta/(R*T)))
      i0 = appl.parameter(BFCDB.Var.i0.name(), tag, feat, new VariableInfo[] { plot });
      alphac = appl.parameter(BFCDB.Var.alphac_b.name(), tag, feat, new VariableInfo[] { plot });
      // Anodic exponential first; expReverse already carries its minus sign, so adding it yields
      // the difference of exponentials.
      rate = alphaa.times(F.times(eta)).div(R.times(T)).apply("exp");

      Expression expReverse = alphac.negate().times(F.times(eta)).div(R.times(T)).apply("exp").negate();

      // The concentration-dependent variant weights each term by its factor, clamped below by
      // eps^2; with the defaults CR=CO=1 it reduces to plain Butler-Volmer.
      if (feat.isActive(BFCDB.Res.ConcentrationDependentKinetics.name()))
      {
        Expression CR = appl.parameter(BFCDB.Var.CR.name(), tag, feat, new VariableInfo[] { plot });

        Expression CO = appl.parameter(BFCDB.Var.CO.name(), tag, feat, new VariableInfo[] { plot });

        rate = ExpressionUtil.call("max", new Expression[] { CR, new Expression("eps^2") })
          .times(rate)
          .plus(ExpressionUtil.call("max", new Expression[] { CO, new Expression("eps^2") })
          .times(expReverse));
      }
      else
      {
        rate = rate.plus(expReverse);
      }
      // At eta=0 both exponentials equal 1 and cancel, so rate is 0 whatever i0 is.
      rate = i0.times(rate);
      // The expression returned by defineVariable replaces rate, so later steps build on the
      // published ay.
      rate = appl.defineVariable(MassTransportDB.Var.ay, tag, rate, feat.selection(), new VariableInfo[] { appl.newVariableInfo().doPlot(false).announce(true) });
    }

    // Linearised Butler-Volmer: i0*(alphaa+alphac)*F*eta/(R*T). With i0=100 A/m^2,
    // alphaa=alphac=0.5, T=298.15 K and eta=10 mV, F/(R*T) is about 38.9 1/V, so rate is about
    // 100*1*0.389 = 38.9 A/m^2.
    if (feat.isActive(BFCDB.Var.alphac_l.name()))
    {
      rate = appl.parameter(BFCDB.Var.i0.name(), tag, feat, new VariableInfo[] { plot })
        .times(alphaa.plus(appl.parameter(BFCDB.Var.alphac_l.name(), tag, feat, new VariableInfo[] { plot })))
        .times(F)
        .div(R.times(T));

      rate = rate.times(eta);

      rate = appl.defineVariable(MassTransportDB.Var.ay, tag, rate, feat.selection(), new VariableInfo[] { appl.newVariableInfo().doPlot(false).announce(true) });
    }

    // Anodic Tafel i0*10^(eta/Aa): with the default Aa=118 mV, each 118 mV of overpotential
    // multiplies the current by 10, so eta=118 mV and i0=100 A/m^2 give 1e3 A/m^2.
    if (feat.isActive(BFCDB.Var.Aa.name()))
    {
      i0 = appl.parameter(BFCDB.Var.i0.name(), tag, feat, new VariableInfo[] { plot });

      Expression Aa = appl.parameter(BFCDB.Var.Aa.name(), tag, feat, new VariableInfo[] { plot });

      rate = i0.times(new Expression("10").pow(eta.div(Aa)));

      rate = appl.defineVariable(MassTransportDB.Var.ay, tag, rate, feat.selection(), new VariableInfo[] { appl.newVariableInfo().doPlot(false).announce(true) });
    }

    // Cathodic Tafel, negated so the current is negative: with Ac=-118 mV, eta=-118 mV gives
    // -10*i0.
    if (feat.isActive(BFCDB.Var.Ac.name()))
    {
      i0 = appl.parameter(BFCDB.Var.i0.name(), tag, feat, new VariableInfo[] { plot });

      Expression Ac = appl.parameter(BFCDB.Var.Ac.name(), tag, feat, new VariableInfo[] { plot });

      rate = i0.times(new Expression("10").pow(eta.div(Ac))).negate();

      rate = appl.defineVariable(MassTransportDB.Var.ay, tag, rate, feat.selection(), new VariableInfo[] { appl.newVariableInfo().doPlot(false).announce(true) });
    }

    // alphaa_liion is in both LiIonGroup and BatBegroup, so this block covers the options linked
    // to either group; the inner test on LiIonGroup picks the formula.
    if (feat.isActive(BFCDB.Var.alphaa_liion.name()))
    {
      Expression alphaa_li = appl.parameter(BFCDB.Var.alphaa_liion.name(), tag, feat, new VariableInfo[] { plot });

      Expression alphac_li = appl.parameter(BFCDB.Var.alphac_liion.name(), tag, feat, new VariableInfo[] { plot });

      // The ratio of electrolyte concentration to cl_ref is clamped at eps/2 so the base of each
      // power stays positive when the concentration nears zero.
      Expression cl = appl.quantity(PhysicalQuantityID.CONCENTRATION, new String[0]);

      Expression clref = appl.parameter(BFCDB.Var.cl_ref.name(), tag, feat, new VariableInfo[] { plot });

      Expression cl_max_eps2 = ExpressionUtil.call("max", new Expression[] { this.epsVariable.divBy("2"), cl.div(clref) });

      Expression kval;

      Expression csmax;

      Expression cs_surface;

      Expression c0;

      Expression c0ref;

      // Rate-constant form: the exchange current is built from k_a, k_c and the concentrations
      // instead of from a reference current.
      if (feat.isActive(BFCDB.Res.LiIonGroup.name()))
      {
        Expression k_a = appl.parameter(BFCDB.Var.k_a.name(), tag, feat, new VariableInfo[] { plot });

        Expression k_c = appl.parameter(BFCDB.Var.k_c.name(), tag, feat, new VariableInfo[] { plot });
        if (!isBndry)
        {
          c0 = appl.variable(BFCDB.Var.csmax);

          Expression cs = appl.variable(BFCDB.Var.cs_surface);

          // The c0 and c0ref names hold csmax and the clamped surface concentration here; kval =
          // F*k_c^aa*k_a^ac*max(eps/2,csmax-cs)^aa*max(eps/2,cs)^ac*(cl/clref)^aa, with aa and ac
          // the Li-ion transfer coefficients.
          c0ref = ExpressionUtil.call("max", new Expression[] { this.epsVariable.divBy("2"), cs });

          kval = F.times(k_c.pow(alphaa_li)).times(k_a.pow(alphac_li)).times(ExpressionUtil.call("max", new Expression[] { this.epsVariable.divBy("2"), c0.minus(cs) }).pow(alphaa_li)).times(c0ref.pow(alphac_li)).times(cl_max_eps2.pow(alphaa_li));
        }
        else
        {
          // On boundaries only the rate constants and the electrolyte factor remain.
          kval = F.times(k_a.pow(alphac_li)).times(k_c.pow(alphaa_li)).times(cl_max_eps2.pow(alphaa_li));
        }
      }
      else
      {
        // Reference-current form: each factor is normalised to a reference state, so at cs=cs_ref,
        // cl=cl_ref and c0=c0_ref every ratio is 1 and kval equals i0_ref.
        Expression i0ref = appl.parameter(BFCDB.Var.i0_ref.name(), tag, feat, new VariableInfo[] { plot });

        Expression csref = appl.parameter(BFCDB.Var.cs_ref.name(), tag, feat, new VariableInfo[] { plot });

        // c0 is clamped like the other concentrations before it is divided by c0_ref.
        c0 = ExpressionUtil.call("max", new Expression[] { this.epsVariable.divBy("2"), appl.variable(BFCDB.Var.c0) });

        c0ref = appl.parameter(BFCDB.Var.c0_ref.name(), tag, feat, new VariableInfo[] { plot });

        csmax = appl.variable(BFCDB.Var.csmax);

        cs_surface = appl.variable(BFCDB.Var.cs_surface);

        kval = i0ref.times(ExpressionUtil.call("max", new Expression[] { this.epsVariable.divBy("2"), cs_surface }).div(csref).pow(alphac_li)).times(ExpressionUtil.call("max", new Expression[] { this.epsVariable.divBy("2"), csmax.minus(cs_surface) }).div(ExpressionUtil.call("max", new Expression[] { this.epsVariable.divBy("2"), csmax.minus(csref) })).pow(alphaa_li)).times(cl_max_eps2.pow(alphac_li)).times(c0.div(c0ref).pow(alphaa_li));
      }

      // The computed exchange current density is published under the tagged i0 name.
      appl.defineVariable(BFCDB.Var.i0, tag, kval, feat.selection(), new VariableInfo[] { plot });

      // Same difference of exponentials as Butler-Volmer, with the Li-ion transfer coefficients
      // and kval in place of i0.
      rate = alphaa_li.times(F.times(eta)).div(R.times(T)).apply("exp");

      rate = kval.times(alphac_li.negate().times(F.times(eta)).div(R.times(T)).apply("exp").negate().plus(rate));

      rate = appl.defineVariable(MassTransportDB.Var.ay, tag, rate, feat.selection(), new VariableInfo[] { appl.newVariableInfo().doPlot(false).announce(true) });
    }

    // alphaa_Lead is in LeadAcidChargeGroup, which is linked to both lead-acid options.
    if (feat.isActive(BFCDB.Var.alphaa_Lead.name()))
    {
      Expression i0ref = appl.parameter(BFCDB.Var.i0_ref.name(), tag, feat, new VariableInfo[] { plot });

      QuantityExpression cl = appl.quantity(PhysicalQuantityID.CONCENTRATION, new String[0]);

      // cl_ref is read here as a feature parameter rather than as a tagged parameter.
      Expression clref = appl.featureParameterWithInfo(BFCDB.Var.cl_ref.name(), feat, plot);

      Expression cl_max_eps2 = ExpressionUtil.call("max", new Expression[] { this.epsVariable.divBy("2"), cl.div(clref) });

      // gamma sets the concentration dependence; with the default gamma=0 the factor is 1 and kval
      // equals i0_ref.
      Expression clFactor = cl_max_eps2.pow(appl.parameter(BFCDB.Var.gamma.name(), tag, feat, new VariableInfo[] { plot }));

      Expression kval = i0ref.times(clFactor);

      Expression alphaa_lead = appl.parameter(BFCDB.Var.alphaa_Lead.name(), tag, feat, new VariableInfo[] { plot });

      Expression alphac_lead = appl.parameter(BFCDB.Var.alphac_Lead.name(), tag, feat, new VariableInfo[] { plot });

      Expression fa = alphaa_lead.times(F.times(eta)).div(T.times(R));

      // fr already holds the negated cathodic exponent, so exp(fa)-exp(fr) is the Butler-Volmer
      // difference; the defaults 1.5 and 0.5 make it asymmetric.
      Expression fr = alphac_lead.times(F.times(eta)).div(T.times(R)).negate();

      rate = kval.times(fa.apply("exp").minus(fr.apply("exp")));

      rate = appl.defineVariable(MassTransportDB.Var.ay, tag, rate, feat.selection(), new VariableInfo[] { appl.newVariableInfo().doPlot(false).announce(true) });
    }

    Expression Av;
    Expression amax;
    // Domain case: converts the per-area rate into the volumetric current aA.
    if (!isBndry)
    {
      // volumetric current density: local current density times specific surface area
      Expression volumetricRate;
      if (feat.isActive(BFCDB.Var.alphaa_Lead.name())) {
        // Without a porosity quantity the method returns here, so none of the itot, heat or
        // volume-change contributions below are added for this feature.
        QuantityExpression epsilon = appl.quantity(PhysicalQuantityID.POROSITY, new String[0]);
        if (epsilon == null) {
          return;
        }
        amax = appl.parameter(BFCDB.Var.amax.name(), tag, feat, new VariableInfo[] { appl.newVariableInfo().doPlot(false) });

        Expression epsilon0 = appl.variable(BFCDB.Var.epsilon_0);

        Expression epsilonMax = appl.variable(BFCDB.Var.epsilon_max);

        // x is the porosity scaled between epsilon_0 and epsilon_max, and oneMinusX equals 1-x;
        // for example epsilon_0=0.4, epsilon_max=0.6 and porosity 0.5 give x=0.5.
        Expression x = epsilon.minus(epsilon0).div(epsilonMax.minus(epsilon0));

        Expression oneMinusX = epsilon.minus(epsilonMax).negate().div(epsilonMax.minus(epsilon0));

        Expression x_max_eps2 = ExpressionUtil.call("max", new Expression[] { this.epsVariable.divBy("2"), x });

        Expression oneMinusX_max_eps2 = ExpressionUtil.call("max", new Expression[] { this.epsVariable.divBy("2"), oneMinusX });

        Expression zeta;

        // zetac is linked to the charge option and zetad to discharge, so the active one supplies
        // the exponent.
        if (feat.isActive(BFCDB.Var.zetac.name()))
        {
          zeta = appl.parameter(BFCDB.Var.zetac.name(), tag, feat, new VariableInfo[] { appl.newVariableInfo().doPlot(false) });
        }
        else {
          zeta = appl.parameter(BFCDB.Var.zetad.name(), tag, feat, new VariableInfo[] { appl.newVariableInfo().doPlot(false) });
        }

        // Charge uses amax*x^zeta*(1-x) and discharge amax*x^zeta; with amax=1e4[1/m], zeta=1 and
        // x=0.5 that is 2500 and 5000 1/m.
        Expression Av_multipl_zeta;
        if (feat.isActive(BFCDB.Var.zetac.name())) {
          Av_multipl_zeta = amax.times(x_max_eps2.pow(zeta)).times(oneMinusX_max_eps2);
        }
        else {
          Av_multipl_zeta = amax.times(x_max_eps2.pow(zeta));
        }

        // Av_Lead, which the code below reads back for ivtot and the source terms, is this product
        // clamped at eps/2; aA uses the product directly.
        Expression Av_gt_eps2 = ExpressionUtil.call("max", new Expression[] { this.epsVariable.divBy("2"), Av_multipl_zeta });

        appl.defineVariable(BFCDB.Var.Av_Lead, tag, Av_gt_eps2, feat.selection(), new VariableInfo[] { appl.newVariableInfo().doPlot(false) });

        volumetricRate = rate.times(Av_multipl_zeta);
      }
      else
      {
        // Other options take the specific area as a plain parameter, whose default is 3*epss/rp or
        // a constant, as set in setDefaultValues.
        Av = appl.parameter(BFCDB.Var.Av.name(), tag, feat, new VariableInfo[] { appl.newVariableInfo().doPlot(false) });
        volumetricRate = rate.times(Av);
      }
      appl.defineVariable(MassTransportDB.Var.aA, tag, volumetricRate, feat.selection(), new VariableInfo[] { appl.newVariableInfo().doPlot(false).announce(true) });
    }

    // On a boundary rate is already a current per area, so it feeds itot and the heat sources
    // without an area factor.
    if (isBndry)
    {
      // itot is a shared total assigned with Add rather than defined, here and in the domain
      // branch.
      appl.assignVariable(BFCDB.Var.itot, new Expression(rate), feat.selection(), new Appl2Model.VarAssign[] { Appl2Model.VarAssign.Add });

      // Irreversible heat is rate*eta and reversible heat rate*T*dEeqdT; for example 100 A/m^2 at
      // eta=0.05 V gives 5 W/m^2 irreversible.
      Expression irrevsource = rate.times(eta);
      Expression irrev = appl.defineVariable(BFCDB.Var.Qirrev, tag, irrevsource, feat.selection(), new VariableInfo[] { appl.newVariableInfo().doPlot(false) });

      Expression revsource = rate.times(T).times(dEeqdT);
      Expression rev = appl.defineVariable(BFCDB.Var.Qrev, tag, revsource, feat.selection(), new VariableInfo[] { appl.newVariableInfo().doPlot(false) });

      // Both heat terms go to HeatDB's dm as hidden, added source contributions.
      appl.assignVariable(HeatDB.Var.dm, rev, feat.selection(), new Appl2Model.VarAssign[] { Appl2Model.VarAssign.Add, Appl2Model.VarAssign.Source, Appl2Model.VarAssign.Hidden });

      appl.assignVariable(HeatDB.Var.dm, irrev, feat.selection(), new Appl2Model.VarAssign[] { Appl2Model.VarAssign.Add, Appl2Model.VarAssign.Source, Appl2Model.VarAssign.Hidden });
    }
    else
    {
      // itot gets the per-area rate; the area factor, Av or Av_Lead for lead-acid, scales ivtot
      // and the volumetric heat sources.
      appl.assignVariable(BFCDB.Var.itot, new Expression(rate), feat.selection(), new Appl2Model.VarAssign[] { Appl2Model.VarAssign.Add });
      if (!feat.isActive(BFCDB.Var.alphaa_Lead.name()))
      {
        // variableRef resolves the tagged area variable of this feature, the one defined in the
        // volumetric step above.
        Av = appl.variableRef(BFCDB.Var.Av, tag, feat.selection());
      }
      else {
        Av = appl.variableRef(BFCDB.Var.Av_Lead, tag, feat.selection());
      }
      appl.assignVariable(BFCDB.Var.ivtot, new Expression(rate.times(Av)), feat.selection(), new Appl2Model.VarAssign[] { Appl2Model.VarAssign.Add, Appl2Model.VarAssign.Hidden });

      Expression irrevsource = rate.times(eta).times(Av);
      Expression irrev = appl.defineVariable(BFCDB.Var.Qirrevv, tag, irrevsource, feat.selection(), new VariableInfo[] { appl.newVariableInfo().doPlot(false) });

      Expression revsource = rate.times(T).times(dEeqdT).times(Av);
      Expression rev = appl.defineVariable(BFCDB.Var.Qrevv, tag, revsource, feat.selection(), new VariableInfo[] { appl.newVariableInfo().doPlot(false) });

      // Volumetric heat terms go to PhysicsDB's N instead of the boundary dm.
      appl.assignVariable(PhysicsDB.Var.N, new Expression(rev), feat.selection(), new Appl2Model.VarAssign[] { Appl2Model.VarAssign.Add, Appl2Model.VarAssign.Source, Appl2Model.VarAssign.Hidden });

      appl.assignVariable(PhysicsDB.Var.N, new Expression(irrev), feat.selection(), new Appl2Model.VarAssign[] { Appl2Model.VarAssign.Add, Appl2Model.VarAssign.Source, Appl2Model.VarAssign.Hidden });

      // These are else-if branches, so only the first active species option contributes.
      if (feat.isActive(BFCDB.Var.VLiPlus.name()))
      {
        Expression VLiPlus = appl.featureParameterWithInfo(BFCDB.Var.VLiPlus.name(), feat, appl.newVariableInfo().doPlot(false));

        // RLi = -rate*Av*VLiPlus/F; RLiTheta also multiplies by rp and divides by shape_type_nr
        // and epss.
        Expression RLi = rate.times(Av).times(VLiPlus).div(F).negate();

        Expression VLiTheta = appl.featureParameterWithInfo(BFCDB.Var.VLiTheta.name(), feat, appl.newVariableInfo().doPlot(false));

        Expression RLiTheta = rate.times(VLiTheta).times(Av).times(appl.variable(BFCDB.Var.rp)).div(appl.variable(BFCDB.Var.shape_type_nr)).div(appl.variable(BFCDB.Var.epss)).div(F).negate();

        appl.assignVariable(BFCDB.Var.RLiTheta, new Expression(RLiTheta), feat.selection(), new Appl2Model.VarAssign[] { Appl2Model.VarAssign.Add, Appl2Model.VarAssign.Hidden });
        appl.assignVariable(BFCDB.Var.Rv_elchem, new Expression(RLi), feat.selection(), new Appl2Model.VarAssign[] { Appl2Model.VarAssign.Add, Appl2Model.VarAssign.Hidden });
      }
      else if (feat.isActive(BFCDB.Var.VCatPlus.name()))
      {
        Expression VCatPlus = appl.featureParameter(BFCDB.Var.VCatPlus.name(), feat);

        Expression nm = appl.featureParameter(BFCDB.Var.nm.name(), feat);

        // Same pattern with nm in the divisor: RCat = -rate*Av*VCatPlus/(F*nm).
        Expression RCat = rate.times(Av).times(VCatPlus).div(F.times(nm)).negate();

        Expression VSTheta = appl.featureParameter(BFCDB.Var.VSTheta.name(), feat);

        Expression RSTheta = rate.times(VSTheta).times(Av).times(appl.variable(BFCDB.Var.rp)).div(appl.variable(BFCDB.Var.shape_type_nr)).div(appl.variable(BFCDB.Var.epss)).div(F).negate();

        appl.assignVariable(BFCDB.Var.RSTheta, new Expression(RSTheta), feat.selection(), new Appl2Model.VarAssign[] { Appl2Model.VarAssign.Add, Appl2Model.VarAssign.Hidden });

        // The returned Rv_elchem is combined with Rv_chem into Rv_tot, which, unlike the other
        // totals, is assigned without Add.
        Expression Rv_elchem = appl.assignVariable(BFCDB.Var.Rv_elchem, new Expression(RCat), feat.selection(), new Appl2Model.VarAssign[] { Appl2Model.VarAssign.Add, Appl2Model.VarAssign.Hidden });

        Expression Rv_chem = appl.variable(BFCDB.Var.Rv_chem);

        appl.assignVariable(BFCDB.Var.Rv_tot, Rv_chem.plus(Rv_elchem), feat.selection(), new Appl2Model.VarAssign[] { Appl2Model.VarAssign.Hidden });
      }
      else if (feat.isActive(BFCDB.Var.vHSO4Minus.name()))
      {
        // Same area choice as for ivtot, repeated for this branch.
        Expression av;

        if (!feat.isActive(BFCDB.Var.alphaa_Lead.name()))
        {
          av = appl.variableRef(BFCDB.Var.Av, tag, feat.selection());
        }
        else {
          av = appl.variableRef(BFCDB.Var.Av_Lead, tag, feat.selection());
        }

        Expression vsulfat = appl.parameter(BFCDB.Var.vHSO4Minus.name(), tag, feat, new VariableInfo[] { appl.newVariableInfo().doPlot(false) });

        Expression vhplus = appl.parameter(BFCDB.Var.vHplus.name(), tag, feat, new VariableInfo[] { appl.newVariableInfo().doPlot(false) });

        Expression vwater = appl.parameter(BFCDB.Var.vH2O.name(), tag, feat, new VariableInfo[] { appl.newVariableInfo().doPlot(false) });

        Expression vo = appl.variable(BFCDB.Var.Vo);

        Expression ve = appl.variable(BFCDB.Var.Ve);

        Expression nm = appl.variableRef(BFCDB.Var.nm, tag, feat.selection());

        Expression tplus = appl.variable(BFCDB.Var.tplus);

        QuantityExpression conc = appl.quantity(PhysicalQuantityID.CONCENTRATION, new String[0]);

        Expression one = new Expression("1");

        // Dsum = (1-c*Ve)*((1-tplus)*vHplus + tplus*vHSO4Minus) - c*Vo*vH2O; RLi then scales it by
        // -rate*av/(F*nm).
        Expression Dsum = one.minus(conc.times(ve)).times(one.minus(tplus).times(vhplus).plus(tplus.times(vsulfat))).minus(conc.times(vo).times(vwater));

        Expression RLi = rate.times(av).div(F.times(nm)).times(Dsum).negate();

        appl.assignVariable(BFCDB.Var.Rv_elchem, new Expression(RLi), feat.selection(), new Appl2Model.VarAssign[] { Appl2Model.VarAssign.Add, Appl2Model.VarAssign.Hidden });

        Expression vlead = appl.parameter(BFCDB.Var.vPb.name(), tag, feat, new VariableInfo[] { appl.newVariableInfo().doPlot(false) });

        Expression vPbO2 = appl.parameter(BFCDB.Var.vPbO2.name(), tag, feat, new VariableInfo[] { appl.newVariableInfo().doPlot(false) });

        Expression vPbSO4 = appl.parameter(BFCDB.Var.vPbSO4.name(), tag, feat, new VariableInfo[] { appl.newVariableInfo().doPlot(false) });

        Expression Vpb = appl.variable(BFCDB.Var.VPb);

        Expression VpbO2 = appl.variable(BFCDB.Var.VPbO2);

        Expression VpbSO4 = appl.variable(BFCDB.Var.VPbSO4);

        // Each solid coefficient times its variable; Reps = rate*av/(F*nm)*(their sum), not
        // negated, unlike RLi.
        Expression RPb = vlead.times(Vpb);
        Expression RPbO2 = vPbO2.times(VpbO2);
        Expression RPbSO4 = vPbSO4.times(VpbSO4);

        Expression Reps = rate.times(av).div(F.times(nm)).times(RPb.plus(RPbO2).plus(RPbSO4));

        appl.assignVariable(BFCDB.Var.Reps, new Expression(Reps), feat.selection(), new Appl2Model.VarAssign[] { Appl2Model.VarAssign.Add, Appl2Model.VarAssign.Hidden });
      }
    }
  }

  /**
   * A parameter such as i0, alphaa or cl_ref belongs to several groups. defineKinetics calls
   * isActive on a group member to choose its branch, so moving a parameter between groups changes
   * which branch runs.
   */
  public void defineSelectionGroups(FeatureSetup model, ModelContext ctx)
  {
    model.addGroup(BFCDB.Res.BVgroup.name(), new String[] { BFCDB.Var.i0.name(), BFCDB.Var.alphaa.name(), BFCDB.Var.alphac_b.name() });

    model.addGroup(BFCDB.Res.LBVgroup.name(), new String[] { BFCDB.Var.i0.name(), BFCDB.Var.alphaa.name(), BFCDB.Var.alphac_l.name() });

    model.addGroup(BFCDB.Res.ATEgroup.name(), new String[] { BFCDB.Var.i0.name(), BFCDB.Var.Aa.name() });

    model.addGroup(BFCDB.Res.CTEgroup.name(), new String[] { BFCDB.Var.i0.name(), BFCDB.Var.Ac.name() });

    model.addGroup(BFCDB.Res.UserDefEeqGroup.name(), new String[] { BFCDB.Var.Eeq0.name(), BFCDB.Var.Tref.name(), BFCDB.Var.dEeqdT0.name() });

    model.addGroup(BFCDB.Res.LiIonGroup.name(), new String[] { BFCDB.Var.alphaa_liion.name(), BFCDB.Var.alphac_liion.name(), BFCDB.Var.k_a.name(), BFCDB.Var.k_c.name(), BFCDB.Var.cl_ref.name() });

    model.addGroup(BFCDB.Res.BatBegroup.name(), new String[] { BFCDB.Var.alphaa_liion.name(), BFCDB.Var.alphac_liion.name(), BFCDB.Var.i0_ref.name(), BFCDB.Var.cs_ref.name(), BFCDB.Var.cl_ref.name(), BFCDB.Var.c0_ref.name() });

    model.addGroup(BFCDB.Res.LeadAcidChargeGroup.name(), new String[] { BFCDB.Var.alphaa_Lead.name(), BFCDB.Var.alphac_Lead.name(), BFCDB.Var.i0_ref.name(), BFCDB.Var.cl_ref.name(), BFCDB.Var.gamma.name() });

    // Repeats the Butler-Volmer parameters plus CO and CR, so this option also enters the alphac_b
    // branch of defineKinetics.
    model.addGroup(BFCDB.Res.ConcentrationDependentKinetics.name(), new String[] { BFCDB.Var.i0.name(), BFCDB.Var.alphaa.name(), BFCDB.Var.alphac_b.name(), BFCDB.Var.CO.name(), BFCDB.Var.CR.name() });
  }

  /**
   * Defaults are expression strings with units; some refer to other variables through the mode
   * identifier prefix.
   */
  public void setDefaultValues(FeatureSetup model, ModelContext ctx)
    throws FlException
  {
    model.setDefault(BFCDB.Var.dEeqdT0.name(), "0");
    model.setDefault(BFCDB.Var.Tref.name(), "298.15[K]");

    model.setDefault(BFCDB.Var.i0.name(), "1e2[A/m^2]");
    model.setDefault(BFCDB.Var.alphaa.name(), "0.5");
    model.setDefault(BFCDB.Var.alphac_l.name(), "0.5");
    model.setDefault(BFCDB.Var.alphac_b.name(), "0.5");
    model.setDefault(BFCDB.Var.CO.name(), "1");
    model.setDefault(BFCDB.Var.CR.name(), "1");
    model.setDefault(BFCDB.Var.Aa.name(), "118 [mV]");
    model.setDefault(BFCDB.Var.Ac.name(), "-118 [mV]");

    // prefix qualifies referenced variable names; if it is "m." the Av default reads 3*m.epss/m.rp
    // and cs_ref reads m.csmax/2.
    String prefix = ctx.getModelApplMode().identifierDot();

    // The lead-acid type gets a unitless Av=1e6, cl_ref=4900[mol/m^3] and amax; any other type
    // gets cl_ref=1[mol/m^3] and an Av chosen by the primaryKinetics test.
    if (!this.kineticsTypeName.equals(BFCDB.Res.LeadAcidBattery.name())) {
      if (this.primaryKinetics != null)
        model.setDefault(BFCDB.Var.Av.name(), "3*" + prefix + BFCDB.Var.epss.name() + "/" + prefix + BFCDB.Var.rp.name());
      else {
        model.setDefault(BFCDB.Var.Av.name(), "1e6[1/m]");
      }
      model.setDefault(BFCDB.Var.cl_ref.name(), "1[mol/m^3]");
    }
    else {
      model.setDefault(BFCDB.Var.Av.name(), "1e6");

      model.setDefault(BFCDB.Var.cl_ref.name(), "4900[mol/m^3]");
      model.setDefault(BFCDB.Var.amax.name(), "1e4[1/m]");
    }

    // The default kinetics is the primary option when given, else LinButlerVolmer.
    if (this.primaryKinetics != null) {
      model.setDefault(BFCDB.Res.ElectrodeKinetics.name(), this.primaryKinetics.name());
    }
    else {
      model.setDefault(BFCDB.Res.ElectrodeKinetics.name(), BFCDB.Res.LinButlerVolmer.name());
    }

    model.setDefault(BFCDB.Var.Eeq.matName(), BFCDB.Res.userdef.name());

    model.setDefault(BFCDB.Var.alphaa_liion.name(), "0.5");
    model.setDefault(BFCDB.Var.alphac_liion.name(), "0.5");
    model.setDefault(BFCDB.Var.k_a.name(), "2e-11[m/s]");
    model.setDefault(BFCDB.Var.k_c.name(), "2e-11[m/s]");

    model.setDefault(BFCDB.Var.c0_ref.name(), "1");
    // With no secondary option i0_ref is 1[A/m^2] and Eeq0 gets no default; otherwise positive
    // picks 5e-3[A/m^2] with 1.74[V], and negative picks 5e-2[A/m^2] with -0.31[V].
    if (this.secondaryKinetics == null) {
      model.setDefault(BFCDB.Var.i0_ref.name(), "1[A/m^2]");
    }
    else if (this.positive) {
      model.setDefault(BFCDB.Var.i0_ref.name(), "5e-3[A/m^2]");
      model.setDefault(BFCDB.Var.Eeq0.name(), "1.74[V]");
    } else {
      model.setDefault(BFCDB.Var.i0_ref.name(), "5e-2[A/m^2]");
      model.setDefault(BFCDB.Var.Eeq0.name(), "-0.31[V]");
    }

    // With cs_ref at half of csmax, the cs factors of the reference-current form equal 1 at half
    // filling.
    model.setDefault(BFCDB.Var.cs_ref.name(), prefix + BFCDB.Var.csmax.name() + "/2");

    model.setDefault(BFCDB.Var.alphaa_Lead.name(), "1.5");
    model.setDefault(BFCDB.Var.alphac_Lead.name(), "0.5");
    model.setDefault(BFCDB.Var.zetac.name(), "1");
    model.setDefault(BFCDB.Var.zetad.name(), "1");
    // gamma=0 removes the lead-acid concentration dependence by default.
    model.setDefault(BFCDB.Var.gamma.name(), "0");
  }

  /**
   * Declares the parameters read in defineKinetics and the ElectrodeKinetics property, the
   * property whose value the kinetics group links follow.
   */
  public void declareVariables(FeatureSetup model, ModelContext ctx)
    throws FlException
  {
    model.declareVariable(BFCDB.Var.Eeq0);
    model.declareVariable(BFCDB.Var.dEeqdT0);
    model.declareVariable(BFCDB.Var.Tref);
    model.declareProperty(BFCDB.Res.ElectrodeKinetics.name(), BFCDB.Res.ElectrodeKinetics.descr());

    model.declareVariable(MassTransportDB.Var.ay);

    model.declareVariable(BFCDB.Var.i0);
    model.declareVariable(BFCDB.Var.alphaa);
    model.declareVariable(BFCDB.Var.alphac_l);
    model.declareVariable(BFCDB.Var.alphac_b);
    model.declareVariable(BFCDB.Var.CR);
    model.declareVariable(BFCDB.Var.CO);
    model.declareVariable(BFCDB.Var.Aa);
    model.declareVariable(BFCDB.Var.Ac);
    model.declareVariable(BFCDB.Var.Av);

    model.declareVariable(BFCDB.Var.alphaa_liion);
    model.declareVariable(BFCDB.Var.alphac_liion);

    model.declareVariable(BFCDB.Var.k_a);
    model.declareVariable(BFCDB.Var.k_c);
    model.declareVariable(BFCDB.Var.i0_ref);
    model.declareVariable(BFCDB.Var.cl_ref);
    model.declareVariable(BFCDB.Var.c0_ref);
    model.declareVariable(BFCDB.Var.cs_ref);
    model.declareVariable(BFCDB.Var.gamma);
    model.declareVariable(BFCDB.Var.amax);
    model.declareVariable(BFCDB.Var.zetac);
    model.declareVariable(BFCDB.Var.zetad);
    model.declareVariable(BFCDB.Var.alphaa_Lead);
    model.declareVariable(BFCDB.Var.alphac_Lead);
  }

  /**
   * Six fixed entries, then primaryKinetics and secondaryKinetics appended in that order when each
   * is non-null.
   */
  public void setKineticsOptions(FeatureSetup model, ModelContext ctx)
    throws FlException
  {
    Vector v = new Vector();

    v.add(BFCDB.Res.userdef);
    v.add(BFCDB.Res.ButlerVolmer);
    v.add(BFCDB.Res.LinButlerVolmer);
    v.add(BFCDB.Res.AnodicTafelEquation);
    v.add(BFCDB.Res.CathodicTafelEquation);
    v.add(BFCDB.Res.ConcentrationDependentKinetics);
    if (this.primaryKinetics != null) {
      v.add(this.primaryKinetics);
    }
    if (this.secondaryKinetics != null) {
      v.add(this.secondaryKinetics);
    }
    // toArray with a Res[] seed returns a Res[], which is passed as the ResourceDataBase[] the
    // setter expects.
    model.setOptions(BFCDB.Res.ElectrodeKinetics.name(), (ResourceDataBase[])v.toArray(new BFCDB.Res[0]));
  }

  /**
   * Ties each group to values of a property: ElectrodeKinetics for the kinetics groups, and the
   * Eeq material property for UserDefEeqGroup and MaterialOption.
   */
  public void linkResourceGroups(FeatureSetup model, ModelContext ctx)
  {
    model.linkGroup(BFCDB.Res.BVgroup.name(), BFCDB.Res.ElectrodeKinetics.name(), new String[] { BFCDB.Res.ButlerVolmer.name() }, false);

    model.linkGroup(BFCDB.Res.LBVgroup.name(), BFCDB.Res.ElectrodeKinetics.name(), new String[] { BFCDB.Res.LinButlerVolmer.name() }, false);

    model.linkGroup(BFCDB.Res.ATEgroup.name(), BFCDB.Res.ElectrodeKinetics.name(), new String[] { BFCDB.Res.AnodicTafelEquation.name() }, false);

    model.linkGroup(BFCDB.Res.CTEgroup.name(), BFCDB.Res.ElectrodeKinetics.name(), new String[] { BFCDB.Res.CathodicTafelEquation.name() }, false);

    // The group named ay is tied to userdef; defineKinetics tests that same name to use the
    // typed-in rate.
    model.linkGroup(MassTransportDB.Var.ay.name(), BFCDB.Res.ElectrodeKinetics.name(), new String[] { BFCDB.Res.userdef.name() }, false);

    // LiIonGroup is tied to three options with three separate calls.
    model.linkGroup(BFCDB.Res.LiIonGroup.name(), BFCDB.Res.ElectrodeKinetics.name(), new String[] { BFCDB.Res.LithiumInsertion.name() }, false);

    model.linkGroup(BFCDB.Res.LiIonGroup.name(), BFCDB.Res.ElectrodeKinetics.name(), new String[] { BFCDB.Res.LithiumMetal.name() }, false);

    model.linkGroup(BFCDB.Res.LiIonGroup.name(), BFCDB.Res.ElectrodeKinetics.name(), new String[] { BFCDB.Res.MetalDepositionDissolution.name() }, false);

    model.linkGroup(BFCDB.Res.ConcentrationDependentKinetics.name(), BFCDB.Res.ElectrodeKinetics.name(), new String[] { BFCDB.Res.ConcentrationDependentKinetics.name() }, false);

    model.linkGroup(BFCDB.Res.BatBegroup.name(), BFCDB.Res.ElectrodeKinetics.name(), new String[] { BFCDB.Res.InsertionReaction.name() }, false);

    model.linkGroup(BFCDB.Res.UserDefEeqGroup.name(), BFCDB.Var.Eeq.matName(), new String[] { BFCDB.Res.userdef.name() }, false);

    model.linkGroup(BFCDB.Res.MaterialOption.name(), BFCDB.Var.Eeq.matName(), new String[] { VariableDB.ApiRes.m.name() }, false);

    // The shared lead-acid group follows both options, zetac only charge, zetad only discharge,
    // and amax both.
    model.linkGroup(BFCDB.Res.LeadAcidChargeGroup.name(), BFCDB.Res.ElectrodeKinetics.name(), new String[] { BFCDB.Res.LeadAcidInsertionCharge.name(), BFCDB.Res.LeadAcidInsertionDischarge.name() }, false);

    model.linkGroup(BFCDB.Var.zetac.name(), BFCDB.Res.ElectrodeKinetics.name(), new String[] { BFCDB.Res.LeadAcidInsertionCharge.name() }, false);

    model.linkGroup(BFCDB.Var.zetad.name(), BFCDB.Res.ElectrodeKinetics.name(), new String[] { BFCDB.Res.LeadAcidInsertionDischarge.name() }, false);

    model.linkGroup(BFCDB.Var.amax.name(), BFCDB.Res.ElectrodeKinetics.name(), new String[] { BFCDB.Res.LeadAcidInsertionDischarge.name(), BFCDB.Res.LeadAcidInsertionCharge.name() }, false);

    // Av is tied to the non-lead-acid options; the lead-acid options use amax and the
    // porosity-based area instead.
    model.linkGroup(BFCDB.Var.Av.name(), BFCDB.Res.ElectrodeKinetics.name(), new String[] { BFCDB.Res.ButlerVolmer.name(), BFCDB.Res.LinButlerVolmer.name(), BFCDB.Res.AnodicTafelEquation.name(), BFCDB.Res.CathodicTafelEquation.name(), BFCDB.Res.userdef.name(), BFCDB.Res.LinButlerVolmer.name(), BFCDB.Res.MetalDepositionDissolution.name(), BFCDB.Res.LithiumInsertion.name(), BFCDB.Res.LithiumMetal.name(), BFCDB.Res.InsertionReaction.name(), BFCDB.Res.ConcentrationDependentKinetics.name() }, false);
  }

  /**
   * Provides the two equilibrium-potential inputs that defineKinetics reads through
   * materialVariable when the user-defined Eeq group is inactive.
   */
  public FeatureInput[] createInputDefinitions()
  {
    FeatureInput Eeq = new VariableInput(BFCDB.Var.Eeq, BFCDB.Res.ElectrodePotential, new String[0][0])
    {
      // Gives Eeq a scalar spec built from its description and symbol.
      public void declareInput(FeatureSetup model, ModelContext ctx)
      {
        ScalarSpec spec = new ScalarSpec(BFCDB.Var.Eeq.descr(), BFCDB.Var.Eeq.symbol());

        model.setSpec(inputName(), spec);
      }

      // Left empty: Eeq links no input groups of its own.
      public void linkInputGroups(FeatureSetup model, ModelContext ctx) {
      }
    };
    // Eeq gets match Disable and the material_param category; both inputs use MaterialOption.
    Eeq.setMatch(FeatureInputEvent.Match.Disable);
    Eeq.setCategory("material_param");
    Eeq.setOption(BFCDB.Res.MaterialOption);

    FeatureInput dEeqdT = new VariableInput(BFCDB.Var.dEeqdT, BFCDB.Res.ElectrodePotential, new String[0][0]);
    dEeqdT.setOption(BFCDB.Res.MaterialOption);

    return new FeatureInput[] { Eeq, dEeqdT };
  }
}
