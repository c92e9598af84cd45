/*
 * Defines the reservoir physics interface: it supplies the variable and equation contributors for
 * a feature, the default materials and parameters, the velocity-expression parameter with its
 * three options, and the study equations. The velocity choice flows from the editor hooks (the
 * default is set in b, the options in e) to ConcentrationTransport.a, which computes u, and to the
 * study method, which adds the matching velocity field. SeparatorPhysics reuses all of this,
 * swapping contributors, defaults and the separator flag through the overridable methods.
 */
package com.zentaria.bfc.battery;

import com.zentaria.applapi.ad;
import com.zentaria.applapi.b.n;
import com.zentaria.applapi.bf;
import com.zentaria.applapi.bh;
import com.zentaria.applapi.ModelContext;
import com.zentaria.applapi.e;
import com.zentaria.applapi.util.ah;
import com.zentaria.applapi.util.b;
import com.zentaria.applapi.util.k;
import com.zentaria.applapi.v;
import com.zentaria.bfc.physics.CurrentDensityAssign;
import com.zentaria.bfc.physics.ElectrolyteConductivityVariable;
import com.zentaria.bfc.physics.IonicCurrentAssign;
import com.zentaria.bfc.physics.PhysicalQuantityVariable;
import com.zentaria.bfc.leadacid2.LeadAcidEquations;
import com.zentaria.bfc.util.BFCDB;
import com.zentaria.model.applapi.IApplMode;
import com.zentaria.model.applapi.ResourceDataBase;
import com.zentaria.model.internal.StudyFeature;
import com.zentaria.model.internal.physics.PhysicalQuantityID;
import com.zentaria.model.internal.physics.PhysicsFeature;
import com.zentaria.util.exceptions.FlException;
import com.zentaria.util.license.LicenseType;

import java.util.Iterator;
import java.util.Vector;

public class ReservoirPhysics extends n
  implements bf
{
  /**
   * Highest spatial dimension, read once from the context at construction.
   */
  int sdimMax;

  public ReservoirPhysics(ModelContext ctx)
    throws FlException
  {
    this(BFCDB.Res.Reservoir.name(), BFCDB.Res.Reservoir.descr(), BFCDB.Res.Reservoir.shortName(), ctx);
  }

  protected ReservoirPhysics(String name, String description, String title, ModelContext ctx)
  {
    super(name, description, title, ctx);
    this.sdimMax = ctx.getSDimMax();
  }

  /**
   * ConcentrationTransport appears in this list and in the next because it implements both ad and
   * l; each list gets its own instance.
   */
  public ad[] b(PhysicsFeature feature, e ctx)
  {
    return new ad[] { new PhysicalQuantityVariable(PhysicalQuantityID.ELECTRICPOTENTIALIONICPHASE, ctx), new PhysicalQuantityVariable(PhysicalQuantityID.CONCENTRATION, ctx), new ConcentrationTransport(), new CurrentDensityAssign(false, PhysicalQuantityID.ELECTRICPOTENTIALIONICPHASE) };
  }

  public com.zentaria.applapi.l[] a(PhysicsFeature feature, e ctx)
  {
    return new com.zentaria.applapi.l[] { new InitialValues(), new ElectrolyteConductivityVariable(), new UnitPotentialTerm(), new ConcentrationTransport(), new IonicCurrentAssign(false) };
  }

  protected bf[] ae_()
  {
    // Only the first coordinate setting has temperature switched off
    Iterator it = a(ah.class, true).iterator();
    if (it.hasNext()) {
      ah coordSettings = (ah)it.next();
      coordSettings.a(PhysicalQuantityID.TEMPERATURE, false);
    }

    k diffusivity = new k(BFCDB.Var.Dl, new String[][] { new String[] { "3.024e-9[m^2/s]" } }, new ResourceDataBase[0]);
    b conductivity = new b(BFCDB.Var.sigmal, BFCDB.Res.ElectrolyteConductivity, new String[][] { new String[] { "0" } });
    return new bf[] { this, conductivity, diffusivity };
  }

  /**
   * The sdim argument is ignored; the answer is always the single context maximum, for example {3}
   * in a 3D context.
   */
  public int[] a(e ctx, int sdim)
  {
    return new int[] { ctx.getSDimMax() };
  }

  /**
   * Names the lead-acid battery interface as the one that overwrites this interface.
   */
  public String[] getOverwrittenBy(IApplMode mode, int sdim)
  {
    return new String[] { BFCDB.Res.LeadAcidBattery.name() };
  }

  public void a(v editor, e ctx)
  {
    // Links u to the velocity-expression parameter with userdef as the listed value; the trailing
    // false is passed through unchanged.
    editor.a(ctx, BFCDB.Var.u.name(), BFCDB.Res.MeanSurfaceAveragedVelocityExpression.name(), new String[] { BFCDB.Res.userdef.name() }, false);
  }

  public void b(v editor, e ctx)
  {
    // The positive-electrode reaction is the default here; SeparatorPhysics overrides it with the
    // negative one.
    editor.c(BFCDB.Res.MeanSurfaceAveragedVelocityExpression.name(), BFCDB.Res.PositiveElectrodeMainReaction.name());
  }

  public void c(v editor, e ctx)
  {
  }

  public void d(v editor, e ctx)
  {
    editor.a(BFCDB.Res.MeanSurfaceAveragedVelocityExpression.name(), BFCDB.Res.MeanSurfaceAveragedVelocityExpression.descr());
    editor.a(BFCDB.Var.u);
  }

  public void e(v editor, e ctx)
  {
    // Offers userdef and the two main reactions; only the two reaction names have branches in
    // ConcentrationTransport.a and in the study method below.
    Vector options = new Vector();
    options.add(BFCDB.Res.userdef);
    options.add(BFCDB.Res.PositiveElectrodeMainReaction);
    options.add(BFCDB.Res.NegativeElectrodeMainReaction);
    editor.a(BFCDB.Res.MeanSurfaceAveragedVelocityExpression.name(), (ResourceDataBase[])options.toArray(new BFCDB.Res[0]));
  }

  public LicenseType[] licenseRequirements()
  {
    return new LicenseType[] { LicenseType.g };
  }

  public boolean includeCoordinateSystemSetting()
  {
    return true;
  }

  public bh a(StudyFeature study, PhysicsFeature feature, e ctx)
  {
    // porousESMaterials is fixed to false, while the separator flag comes from
    // usesSeparatorDefaults: false here and true in SeparatorPhysics. A velocity field is added
    // for either reaction choice, true for positive and false for negative; userdef adds none,
    // leaving only the equations.
    bh result = new bh();
    boolean porousESMaterials = false;
    boolean isSeparator = usesSeparatorDefaults();
    LeadAcidEquations lae = new LeadAcidEquations(ctx, study, true, false, porousESMaterials, isSeparator);
    result.a(lae);
    if (feature.getParamValue(BFCDB.Res.MeanSurfaceAveragedVelocityExpression.name()).get().equals(BFCDB.Res.PositiveElectrodeMainReaction.name())) {
      result.a(LeadAcidEquations.velocityField(true));
    }
    else if (feature.getParamValue(BFCDB.Res.MeanSurfaceAveragedVelocityExpression.name()).get().equals(BFCDB.Res.NegativeElectrodeMainReaction.name())) {
      result.a(LeadAcidEquations.velocityField(false));
    }
    return result;
  }

  /**
   * SeparatorPhysics overrides this to return true.
   */
  protected boolean usesSeparatorDefaults()
  {
    return false;
  }
}
