/*
 * Sets up a porous electrode region that solves for concentration and also carries both the
 * electronic-phase and the ionic-phase electric potentials. The class is a physics feature, a
 * settings handler and a model contributor at once. It puts itself into its own model-contributor
 * and settings-handler lists, which is how createModelVariables and the settings callbacks get
 * run. Settings disable the temperature input on the first ModelInputHandler found, then add
 * corrections, a conductivity tied to the electrode material and the G source variable. Model
 * variables derive current-density magnitudes and give zero defaults to the electrode current and
 * two heat-like terms. The equation display has three parts: species flux, effective transport and
 * solid charge conservation.
 */
package com.zentaria.bfc.electrochemistry;

import com.zentaria.applapi.Appl2Model;
import com.zentaria.applapi.EquationSet;
import com.zentaria.applapi.ModelContext;
import com.zentaria.applapi.ModelContributor;
import com.zentaria.applapi.PhysicsContributor;
import com.zentaria.applapi.SettingsHandler;
import com.zentaria.applapi.SettingsList;
import com.zentaria.applapi.SolverFeature;
import com.zentaria.applapi.SubFeature;
import com.zentaria.applapi.util.MaterialPropertySettings;
import com.zentaria.applapi.util.ModelInputHandler;
import com.zentaria.applapi.util.ModelInputUtil;
import com.zentaria.applapi.util.ResourceSettings;
import com.zentaria.applapi.variables.VariableDB;
import com.zentaria.applapi.variables.VariableExpression;
import com.zentaria.bfc.electrode.ElectrodeCurrentFeature;
import com.zentaria.bfc.electrode.LinearizedDensityProperties;
import com.zentaria.bfc.electrode2.DiffusionCorrection;
import com.zentaria.bfc.equations.SolidChargeConservation;
import com.zentaria.bfc.equations.species.EffectiveTransportDescription;
import com.zentaria.bfc.equations.species.SpeciesFluxDescription;
import com.zentaria.bfc.physics.CurrentDensityAssign;
import com.zentaria.bfc.physics.PhysicalQuantityVariable;
import com.zentaria.bfc.physics.PotentialSumAssign;
import com.zentaria.bfc.transport.SourcedIonicTransport;
import com.zentaria.bfc.transport.IonicPhaseTransport;
import com.zentaria.bfc.transport.MobilityTerms;
import com.zentaria.bfc.transport.TransportVariableInfo;
import com.zentaria.bfc.transport.DiffusionTerm;
import com.zentaria.bfc.transport.TortuosityModel;
import com.zentaria.bfc.util.BFCDB;
import com.zentaria.model.applapi.IApplMode;
import com.zentaria.model.applapi.ResourceDataBase;
import com.zentaria.model.internal.StudyFeature;
import com.zentaria.model.internal.physics.PhysicalQuantityID;
import com.zentaria.model.internal.physics.PhysicsFeature;
import com.zentaria.transport.common.contributions.QuantitySolverFeature;
import com.zentaria.transport.common.contributions.TransportTerms;
import com.zentaria.transport.common.contributions.VariableSettings;
import com.zentaria.transport.features.base.ResourceQuantityFeature;
import com.zentaria.transport.util.MassTransportDB;

import java.util.Iterator;

public class PorousElectrodeReactionPhysics extends ResourceQuantityFeature implements SettingsHandler, ModelContributor {
   /**
    * Both DiffusionTerm instances read this, which keeps physics and model sides agreeing on
    * the source term.
    */
   protected boolean alwaysActive = true;

   public PorousElectrodeReactionPhysics(ResourceDataBase resource, ModelContext context) {
      super(resource, context, PhysicalQuantityID.CONCENTRATION);
   }

   /**
    * The physics side registers variables for both potentials, current-density assignments for
    * both phases, and ionic transport with and without sources. DiffusionTerm on G receives
    * alwaysActive, as on the model side.
    */
   public PhysicsContributor[] getContributors(PhysicsFeature feature, ModelContext context) {
      return new PhysicsContributor[]{new PhysicalQuantityVariable(PhysicalQuantityID.ELECTRICPOTENTIALELECTRONICPHASE, context), new TransportTerms(context, true), new PhysicalQuantityVariable(PhysicalQuantityID.ELECTRICPOTENTIALIONICPHASE, context), new DiffusionTerm(MassTransportDB.Var.G, PhysicalQuantityID.CONCENTRATION, this.alwaysActive), new TransportVariableInfo(PhysicalQuantityID.CONCENTRATION), new MobilityTerms(), new CurrentDensityAssign(true, PhysicalQuantityID.ELECTRICPOTENTIALIONICPHASE), new CurrentDensityAssign(true, PhysicalQuantityID.ELECTRICPOTENTIALELECTRONICPHASE), new IonicPhaseTransport(context, true), new SourcedIonicTransport(context, true)};
   }

   public ModelContributor[] getModelContributors(PhysicsFeature feature, ModelContext context) {
      // Listing this here is what makes createModelVariables below contribute model variables. The
      // list matches the physics side for transport, diffusion, mobility and ionic contributors,
      // and adds a tortuosity model and PotentialSumAssign(false).
      return new ModelContributor[]{this, new TransportTerms(context, true), new DiffusionTerm(MassTransportDB.Var.G, PhysicalQuantityID.CONCENTRATION, this.alwaysActive), new TransportVariableInfo(PhysicalQuantityID.CONCENTRATION), new MobilityTerms(), new TortuosityModel(), new PotentialSumAssign(false), new IonicPhaseTransport(context, true), new SourcedIonicTransport(context, true)};
   }

   protected SettingsHandler[] createMaterialSettings() {
      // Only the first ModelInputHandler returned is changed. If none exists, the temperature
      // input is left as it is.
      Iterator iterator = this.getHandlers(ModelInputHandler.class, true).iterator();
      if (iterator.hasNext()) {
         ModelInputHandler handler = (ModelInputHandler)iterator.next();
         handler.setEnabled(PhysicalQuantityID.TEMPERATURE, false);
      }

      ResourceSettings materialSettings = new ResourceSettings(BFCDB.Res.ElectrodeMaterial);
      // Conductivity sigma is described by the linearizedRes resource and bound to
      // ElectrodeMaterial, so it is read from the same material as materialSettings.
      MaterialPropertySettings conductivity = new MaterialPropertySettings(BFCDB.Var.sigma, new ResourceDataBase[]{BFCDB.Res.linearizedRes});
      conductivity.setMaterial(BFCDB.Res.ElectrodeMaterial);
      // Including this lets defineSettings and applySettings below add ds and fill it in. The y
      // resource is extended with bz before it is placed in the array.
      SettingsHandler[] handlers = new SettingsHandler[]{new ElectricCorrection(), new DiffusionCorrection(), new MigrationCorrection(), this, conductivity, materialSettings, new LinearizedDensityProperties(BFCDB.Var.sigma), new VariableSettings(MassTransportDB.Var.G, PhysicalQuantityID.CONCENTRATION), (new ResourceSettings(MassTransportDB.Res.y)).addResource(VariableDB.ApiRes.bz), new MobilityTerms()};
      return handlers;
   }

   protected SolverFeature[] createSolverFeatures() {
      // One solver feature, for concentration only. The potentials get no solver feature here.
      return new SolverFeature[]{new QuantitySolverFeature(PhysicalQuantityID.CONCENTRATION)};
   }

   public SubFeature[] createSubFeatures(ModelContext context) {
      return new SubFeature[]{new PorousElectrodeReaction((com.zentaria.applapi.e) context), new ElectrodeCurrentFeature(context)};
   }

   protected String[] getOwnerInterfaces(IApplMode mode, int index) {
      return new String[]{BFCDB.Res.PorousElectrodeReaction.name()};
   }

   public int[] getSpatialDims(ModelContext context, int index) {
      // Only the model's highest spatial dimension is offered, so the feature applies to domains
      // and not to lower-dimensional entities.
      return new int[]{context.getSDimMax()};
   }

   public String[] getOverwrittenBy(IApplMode mode, int index) {
      // Names the bs resource as the feature that overwrites this one.
      return new String[]{MassTransportDB.Res.bs.name()};
   }

   public void createModelVariables(Appl2Model model, ModelContext context, PhysicsFeature feature) {
      VariableExpression electrolyteCurrent = model.getVariable(BFCDB.Var.Il);
      // NormIl is the Euclidean magnitude sqrt(Il·Il). For example, Il = (3, 4, 0) gives 5.
      model.defineVariable(BFCDB.Var.NormIl, electrolyteCurrent.dot(electrolyteCurrent).apply("sqrt"), feature.selection(), model.variableInfo().subApp(""));
      // A three-component zero vector, so is is zero on this selection unless something else
      // assigns it.
      VariableExpression zeroVector = new VariableExpression(model.getFrame(), null, new String[]{"0", "0", "0"});
      VariableExpression electrodeCurrent = model.assignVariable(BFCDB.Var.is, zeroVector, feature.selection(), new Appl2Model.VarAssign[]{Appl2Model.VarAssign.DEFAULT, Appl2Model.VarAssign.LOCAL});
      // Is mirrors is but is kept out of plots. NormIs is its magnitude, computed the same way as
      // NormIl.
      model.defineVariable(BFCDB.Var.Is, electrodeCurrent, feature.selection(), model.variableInfo().subApp("").doPlot(false));
      model.defineVariable(BFCDB.Var.NormIs, electrodeCurrent.dot(electrodeCurrent).apply("sqrt"), feature.selection(), model.variableInfo().subApp(""));
      // Temp takes the feature's temperature model input, which is resolved through ModelInputUtil
      // by the input's name.
      VariableExpression temperature = model.getParameter(ModelInputUtil.getInputName(feature, PhysicalQuantityID.TEMPERATURE), feature);
      model.assignVariable(BFCDB.Var.Temp, temperature, feature.selection(), new Appl2Model.VarAssign[]{Appl2Model.VarAssign.LOCAL});
      // Qli and Qsi get a zero value with the same DEFAULT and LOCAL flags as is.
      model.assignVariable(BFCDB.Var.Qli, new VariableExpression("0"), feature.selection(), new Appl2Model.VarAssign[]{Appl2Model.VarAssign.DEFAULT, Appl2Model.VarAssign.LOCAL});
      model.assignVariable(BFCDB.Var.Qsi, new VariableExpression("0"), feature.selection(), new Appl2Model.VarAssign[]{Appl2Model.VarAssign.DEFAULT, Appl2Model.VarAssign.LOCAL});
   }

   public void initSettings(SettingsList settings, ModelContext context) {
   }

   public void applySettings(SettingsList settings, ModelContext context) {
      // ds exists only when defineSettings added it, that is, when the model has more space
      // dimensions than its maximum spatial dimension. In that case it is forced to 1.
      if (settings.contains(BFCDB.Var.ds.name())) {
         settings.setValue(BFCDB.Var.ds.name(), "1");
      }

   }

   public void onSettingsLoaded(SettingsList settings, ModelContext context) {
   }

   public void defineSettings(SettingsList settings, ModelContext context) {
      // For example, with getNSDims 3 and getSDimMax 2 the ds setting is added. With 2 and 2 it is
      // not.
      if (context.getNSDims() > context.getSDimMax()) {
         settings.add(BFCDB.Var.ds);
      }

   }

   public void finishSettings(SettingsList settings, ModelContext context) {
   }

   public EquationSet createEquations(StudyFeature study, PhysicsFeature feature, ModelContext context) {
      EquationSet equations = new EquationSet();
      // The flux description takes context and study with three fixed flags. The
      // effective-transport and solid-charge parts also take the feature.
      equations.add(new SpeciesFluxDescription(context, study, true, false, true));
      equations.add(new EffectiveTransportDescription(study, feature, context));
      equations.add(new SolidChargeConservation(study, feature, context));
      return equations;
   }
}
