/*
 * Registers electrochemistry material models and physical quantities with the host modeling
 * framework through the provider interface. addMaterialModels fills a caller-supplied
 * MaterialModelList with four models. Each model follows the same recipe: it is created from a
 * name and a localized description, then given an identifier and the NORENAME flag, then its
 * outputs are declared and blanked, optional inputs are added, and it is filed under an
 * "Electrochemistry" category. create returns three scalar quantities for the two potentials and
 * the electrolyte conductivity. The remaining interface methods return null or an empty list.
 */
package com.zentaria.bfc.util;

import com.zentaria.model.applapi.IMultiphysicsItem;
import com.zentaria.model.applapi.IVariableData;
import com.zentaria.model.internal.Information;
import com.zentaria.model.internal.MaterialModel;
import com.zentaria.model.internal.MaterialModelList;
import com.zentaria.model.internal.Model;
import com.zentaria.model.internal.ModelEntity;
import com.zentaria.model.internal.ModelEntityFlags;
import com.zentaria.model.internal.physics.IPhysicalQuantityProvider;
import com.zentaria.model.internal.physics.PhysicalConstant;
import com.zentaria.model.internal.physics.PhysicalQuantity;
import com.zentaria.model.internal.physics.PhysicalQuantityID;
import com.zentaria.model.param.ScalarSpec;
import com.zentaria.util.methods.FlLocale;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class BFCPhysicalQuantityProvider
  implements IPhysicalQuantityProvider
{
  /**
   * Returns null for every entity, so no multiphysics instance is offered from here.
   */
  public IMultiphysicsItem createMultiphysicsInstance(ModelEntity modelEntity)
  {
    return null;
  }

  public IVariableData getVariableData(Model model)
  {
    return null;
  }

  public void addMaterialModels(MaterialModelList mml, IPhysicalQuantityProvider.TYPE storage_type)
  {
    // Models are added only for the ALL and BUILT_IN storage types. A null storage_type also
    // returns early, because each equals is called on the constant and yields false for null.
    if ((!IPhysicalQuantityProvider.TYPE.ALL.equals(storage_type)) && (!IPhysicalQuantityProvider.TYPE.BUILT_IN.equals(storage_type))) return;
    // The enum constant's name() is the key in the list, while descr() is passed through
    // FlLocale.getString so the description shown is localized.
    MaterialModel mm = mml.create(BFCDB.Res.ElectrodePotential.name(), FlLocale.getString(BFCDB.Res.ElectrodePotential.descr()));
    mm.identifier(BFCDB.Res.ElectrodePotential.shortName());
    mm.getEntityFlags().add(ModelEntityFlags.NORENAME.getLiteral());
    mm.setOutput(BFCDB.Var.Eeq.name(), BFCDB.Var.Eeq.spec());
    mm.setOutput(BFCDB.Var.dEeqdT.name(), BFCDB.Var.dEeqdT.spec());
    mm.setOutput(BFCDB.Var.cEeqref.name(), BFCDB.Var.cEeqref.spec());
    // Each output declared with setOutput above gets a matching set call here, and a new output
    // added above should get one too.
    mm.set(BFCDB.Var.Eeq.name(), "");
    mm.set(BFCDB.Var.dEeqdT.name(), "");
    mm.set(BFCDB.Var.cEeqref.name(), "");
    // Concentration is this model's only declared input. The linearizedRes model takes
    // temperature, and the other two models declare no inputs.
    mm.addInput(PhysicalQuantityID.CONCENTRATION.toString());
    Information info = mm.info();
    // info.create returns a general node, so it is cast to Information before its body is set. All
    // four models use the same category text.
    Information category = (Information)info.create("category");
    category.body("Electrochemistry");

    // The second model has a single output, sigmal, and no inputs.
    mm = mml.create(BFCDB.Res.ElectrolyteConductivity.name(), FlLocale.getString(BFCDB.Res.ElectrolyteConductivity.descr()));
    mm.identifier(BFCDB.Res.ElectrolyteConductivity.shortName());
    mm.getEntityFlags().add(ModelEntityFlags.NORENAME.getLiteral());
    mm.setOutput(BFCDB.Var.sigmal.name(), BFCDB.Var.sigmal.spec());
    mm.set(BFCDB.Var.sigmal.name(), "");
    info = mm.info();
    category = (Information)info.create("category");
    category.body("Electrochemistry");

    mm = mml.create(BFCDB.Res.linearizedRes.name(), FlLocale.getString(BFCDB.Res.linearizedRes.descr()));
    mm.identifier(BFCDB.Res.linearizedRes.shortName());
    mm.getEntityFlags().add(ModelEntityFlags.NORENAME.getLiteral());
    mm.setOutput(BFCDB.Var.rho0.name(), BFCDB.Var.rho0.spec());
    mm.setOutput(BFCDB.Var.alpha.name(), BFCDB.Var.alpha.spec());
    mm.setOutput(BFCDB.Var.Tref.name(), BFCDB.Var.Tref.spec());
    // set returns the model, so this chain does the same as three separate set calls.
    mm.set(BFCDB.Var.rho0.name(), "").set(BFCDB.Var.alpha.name(), "").set(BFCDB.Var.Tref.name(), "");
    mm.addInput(PhysicalQuantityID.TEMPERATURE.toString());
    info = mm.info();
    category = (Information)info.create("category");
    category.body("Electrochemistry");

    // The fourth model declares one output, transpNum, and no input quantities.
    mm = mml.create(BFCDB.Res.SpeciesProperties.name(), FlLocale.getString(BFCDB.Res.SpeciesProperties.descr()));
    mm.identifier(BFCDB.Res.SpeciesProperties.shortName());
    mm.getEntityFlags().add(ModelEntityFlags.NORENAME.getLiteral());

    mm.setOutput(BFCDB.Var.transpNum.name(), BFCDB.Var.transpNum.spec());
    mm.set(BFCDB.Var.transpNum.name(), "");
    info = mm.info();
    category = (Information)info.create("category");
    category.body("Electrochemistry");
  }

  public List<PhysicalQuantity> create(IPhysicalQuantityProvider.TYPE type)
  {
    // BUILDER requests get Collections.emptyList(), which is immutable, so callers must not add to
    // it. The check uses ==, so a null type falls through to the full list.
    if (type == IPhysicalQuantityProvider.TYPE.BUILDER) return Collections.emptyList();
    // Each quantity pairs an ID with a short name, a ScalarSpec holding a display name and a
    // LaTeX-style symbol, and a false flag. A new list is built on every call, in the order phis,
    // phil, sigmal.
    List list = new ArrayList();
    list.add(new PhysicalQuantity(PhysicalQuantityID.ELECTRICPOTENTIALELECTRONICPHASE, "phis", new ScalarSpec("Electric_potential", "\\phi_s"), false));

    list.add(new PhysicalQuantity(PhysicalQuantityID.ELECTRICPOTENTIALIONICPHASE, "phil", new ScalarSpec("Electrolyte_potential", "\\phi_l"), false));

    list.add(new PhysicalQuantity(PhysicalQuantityID.ELECTROLYTECONDUCTIVITY, "sigmal", new ScalarSpec("Electrolyte_conductivity", "\\sigma_l"), false));

    return list;
  }

  /**
   * Returns null for every property name.
   */
  public String[][] getMMPropertyFor3XProperty(String prop)
  {
    return null;
  }

  public List<PhysicalConstant> createConstants() {
    return Collections.emptyList();
  }
}
