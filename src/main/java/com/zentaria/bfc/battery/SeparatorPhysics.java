/*
 * Separator variant of the reservoir physics. It keeps the parent's editor options, velocity logic
 * and study method but swaps in SeparatorTransport, SeparatorExchangeTerms and
 * SeparatorPorosityTerm, and adds DefaultParameters to the defaults. It also selects the
 * negative-electrode velocity expression and reports true from usesSeparatorDefaults, so the study
 * builds separator equations.
 */
package com.zentaria.bfc.battery;

import com.zentaria.applapi.ad;
import com.zentaria.applapi.bf;
import com.zentaria.applapi.ModelContext;
import com.zentaria.applapi.e;
import com.zentaria.applapi.util.ah;
import com.zentaria.applapi.util.b;
import com.zentaria.applapi.util.k;
import com.zentaria.applapi.v;
import com.zentaria.bfc.physics.CurrentDensityAssign;
import com.zentaria.bfc.physics.IonicCurrentAssign;
import com.zentaria.bfc.physics.PhysicalQuantityVariable;
import com.zentaria.bfc.util.BFCDB;
import com.zentaria.model.applapi.ResourceDataBase;
import com.zentaria.model.internal.physics.PhysicalQuantityID;
import com.zentaria.model.internal.physics.PhysicsFeature;
import com.zentaria.util.exceptions.FlException;

import java.util.Iterator;

public class SeparatorPhysics extends ReservoirPhysics
{
  /**
   * Holds the same value as the inherited sdimMax; both are read from ctx.getSDimMax().
   */
  int separatorSdimMax;

  public SeparatorPhysics(ModelContext ctx)
    throws FlException
  {
    this(BFCDB.Res.Separator.name(), BFCDB.Res.Separator.descr(), BFCDB.Res.Separator.shortName(), ctx);
  }

  protected SeparatorPhysics(String name, String description, String title, ModelContext ctx)
  {
    super(name, description, title, ctx);
    this.separatorSdimMax = ctx.getSDimMax();
  }

  @Override
  public ad[] b(PhysicsFeature feature, e ctx)
  {
    return new ad[] { new PhysicalQuantityVariable(PhysicalQuantityID.ELECTRICPOTENTIALIONICPHASE, ctx), new PhysicalQuantityVariable(PhysicalQuantityID.CONCENTRATION, ctx), new SeparatorTransport(), new CurrentDensityAssign(false, PhysicalQuantityID.ELECTRICPOTENTIALIONICPHASE) };
  }

  @Override
  public com.zentaria.applapi.l[] a(PhysicsFeature feature, e ctx)
  {
    // Parallel to the parent's list, with separator-specific contributors in the second, third and
    // fourth positions; the first and last are unchanged.
    return new com.zentaria.applapi.l[] { new InitialValues(), new SeparatorExchangeTerms(), new SeparatorPorosityTerm(), new SeparatorTransport(), new IonicCurrentAssign(false) };
  }

  @Override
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
    // DefaultParameters sits between the conductivity default and the diffusivity, supplying ex
    // 3.53 and epsilon_sep 0.73.
    return new bf[] { this, conductivity, new DefaultParameters(), diffusivity };
  }

  @Override
  public void b(v editor, e ctx)
  {
    // Flips the parent's default, so a new separator feature computes u from the
    // negative-electrode branch.
    editor.c(BFCDB.Res.MeanSurfaceAveragedVelocityExpression.name(), BFCDB.Res.NegativeElectrodeMainReaction.name());
  }

  @Override
  protected boolean usesSeparatorDefaults()
  {
    return true;
  }
}
