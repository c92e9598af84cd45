/*
 * Builds the concentration equation for a feature and, separately, the velocity u that the
 * equation reads. b gathers several inputs: the concentration quantity, the exchange and porosity
 * hooks, the diffusivity Dl and u. It combines the terms named accumulationTerm and diffusiveFlux,
 * a u-dependent term and an optional reaction term into F, and hands F to the model on the
 * feature's selection; it also registers cbf on a selection one dimension lower. a assigns u under
 * BFCDB.Var.u, either from the user's value or from the VPbSO4, VPbO2, Vo, Ve, tplus and i
 * variables. The three protected hooks return "1", "1" and false here, and the porous and
 * separator subclasses override them.
 */
package com.zentaria.bfc.battery;

import com.zentaria.applapi.Appl2Model;
import com.zentaria.applapi.ad;
import com.zentaria.applapi.e;
import com.zentaria.applapi.l;
import com.zentaria.applapi.util.m;
import com.zentaria.applapi.variables.VariableDB;
import com.zentaria.applapi.variables.h;
import com.zentaria.applapi.variables.k;
import com.zentaria.bfc.util.BFCDB;
import com.zentaria.model.analysis.AnalysisID;
import com.zentaria.model.analysis.ComAnalysisID;
import com.zentaria.model.internal.Selection;
import com.zentaria.model.internal.physics.PhysicalConstantID;
import com.zentaria.model.internal.physics.PhysicalQuantityID;
import com.zentaria.model.internal.physics.PhysicsFeature;

public class ConcentrationTransport
  implements ad, l
{
  public void c(Appl2Model model, e ctx, PhysicsFeature feature)
  {
  }

  public void b(Appl2Model model, e ctx, PhysicsFeature feature)
  {
    h c = model.a(PhysicalQuantityID.CONCENTRATION, new String[0]);

    k ex = getExchangeCurrent(model, ctx, feature);
    k eps = getPorosityFactor(model, ctx, feature);

    k dl = model.a(BFCDB.Var.Dl, feature, new Appl2Model.VarAssign[] { Appl2Model.VarAssign.f });
    k u = model.a(BFCDB.Var.u);

    k testGradient = c.b().d(model.j());
    k accumulationTerm;
    // Frequency studies use the variable VariableDB.ApiVar.i in place of the c.g(model.j()) term;
    // every other analysis takes the else branch.
    if (model.a(new AnalysisID[] { ComAnalysisID.Frequency })) {
      k omega = model.a(VariableDB.ApiVar.i);
      accumulationTerm = c.e(omega).e(eps).e(c.b()).m();
    } else {
      accumulationTerm = c.g(model.j()).e(eps).e(c.b()).m();
    }

    k diffusiveFlux = eps.h(ex).e(dl).e(c.d(model.j()));

    // reactionFactor and electrochemicalReaction stay at "0" unless this hook returns true. The
    // base class returns false, so its F carries a zero reaction term, while
    // PorousExchangeTransport returns true and gets "1" times Rv_elchem.
    boolean doReaction = usesVolumeReaction(model, ctx, feature);

    k reactionFactor = new k("0");
    k electrochemicalReaction = new k("0");
    if (doReaction) {
      reactionFactor = new k("1");
      electrochemicalReaction = model.a(BFCDB.Var.Rv_elchem);
    }
    k F = accumulationTerm.d(diffusiveFlux.l(testGradient)).d(c.b().e(u.l(c.d(model.j())))).c(reactionFactor.e(c.b()).e(electrochemicalReaction));

    model.a(F, feature.selection(), new boolean[] { true });

    // The selection is the feature's selection at ctx.getSDimMax() - 1, for example dimension 2
    // when the maximum is 3; InitialStateSetup places cbf on the same selection.
    Selection sel = m.a(feature.selection(), ctx.getSDimMax() - 1);

    k cbf = model.a(BFCDB.Var.cbf);

    model.a(cbf, sel, new boolean[] { true });
  }

  public void a(Appl2Model model, e ctx, PhysicsFeature feature)
  {
    k F = model.a(PhysicalConstantID.FARADAY_CONSTANT);
    k i = model.a(BFCDB.Var.i);
    k tplus = model.a(BFCDB.Var.tplus);
    k one = new k("1");
    k two = new k("2");
    k three = new k("3");
    k vpbso4 = model.a(BFCDB.Var.VPbSO4);
    k ve = model.a(BFCDB.Var.Ve);
    k vo = model.a(BFCDB.Var.Vo);
    k vpbo2 = model.a(BFCDB.Var.VPbO2);

    k u;
    // A user-defined u takes priority; the velocity-expression parameter is consulted only when u
    // is inactive.
    if (feature.isActive(BFCDB.Var.u.name())) {
      u = model.a(BFCDB.Var.u.name(), feature);
    }
    else {
      // Velocity derived from the molar volumes of the selected electrode reaction
      k volumeChange;
      k bracket;
      // The branch is chosen by string equality between the parameter value and the resource
      // names; ReservoirPhysics defaults the parameter to the positive reaction and
      // SeparatorPhysics to the negative one.
      if (feature.getParamValue(BFCDB.Res.MeanSurfaceAveragedVelocityExpression.name()).get().equals(BFCDB.Res.PositiveElectrodeMainReaction.name())) {
        volumeChange = vpbso4.d(vpbo2);
        bracket = one.e(two.e(vo).d(three.d(two.e(tplus)).e(ve)));
        u = i.g(F.e("2")).e(volumeChange.c(bracket)).m();
      }
      else if (feature.getParamValue(BFCDB.Res.MeanSurfaceAveragedVelocityExpression.name()).get().equals(BFCDB.Res.NegativeElectrodeMainReaction.name())) {
        volumeChange = vpbo2.d(vpbso4);
        bracket = one.m().e(one.d(two.e(tplus)).e(ve));
        u = i.g(F.e("2")).e(volumeChange.c(bracket)).m();
      }
      else {
        // Any other value, including userdef when u is not active, ends here with a
        // RuntimeException.
        throw new RuntimeException("Unknown velocity expression");
      }
    }
    model.a(BFCDB.Var.u, u, feature.selection(), new Appl2Model.VarAssign[] { Appl2Model.VarAssign.c });
  }

  /**
   * SeparatorTransport and PorousExchangeTransport override this hook to read ex from the feature
   * instead.
   */
  protected k getExchangeCurrent(Appl2Model model, e ctx, PhysicsFeature feature)
  {
    return new k("1");
  }

  protected k getPorosityFactor(Appl2Model model, e ctx, PhysicsFeature feature)
  {
    return new k("1");
  }

  protected boolean usesVolumeReaction(Appl2Model model, e ctx, PhysicsFeature feature)
  {
    return false;
  }
}
