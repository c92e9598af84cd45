/*
 * Sets up a boundary feature that joins an electrode to an electrolyte and applies one boundary
 * condition there: a fixed potential, a total current or an average current density. The reversed
 * flag picks one of two variable sets, either the electrolyte potential with Its, Ias and Iast, or
 * the electric potential with Itl, Ial and Ialt, and nearly every method branches on it. The
 * settings methods declare the inputs, the condition choices, the dependencies between them and
 * their defaults. createCoupling registers an integration operator named from "int" and the
 * feature tag, which createIntegrationVariables uses to compute the boundary area.
 * selectActiveInterfaces hands solving to an IntegrationCoupling when a current condition is
 * active and otherwise keeps this feature.
 */
package com.zentaria.bfc.electrode;

import com.zentaria.applapi.ActiveInterface;
import com.zentaria.applapi.AnalysisTypeCheck;
import com.zentaria.applapi.Appl2Model;
import com.zentaria.applapi.Appl2Model.VarAssign;
import com.zentaria.applapi.DomainType;
import com.zentaria.applapi.EquationDisplay;
import com.zentaria.applapi.FeatureDefinition;
import com.zentaria.applapi.FeatureDelegate;
import com.zentaria.applapi.FormulaBuilder;
import com.zentaria.applapi.ModelContext;
import com.zentaria.applapi.SettingsDefinition;
import com.zentaria.applapi.SettingsProvider;
import com.zentaria.applapi.util.DefaultValue;
import com.zentaria.applapi.util.FrameSpec;
import com.zentaria.applapi.util.PhysicalQuantityUtil;
import com.zentaria.applapi.util.PropertyEventHook;
import com.zentaria.applapi.variables.Expression;
import com.zentaria.applapi.variables.VariableDB.ApiVar;
import com.zentaria.bfc.equations.BoundaryElectrodeCurrent;
import com.zentaria.bfc.physics.IntegrationCoupling;
import com.zentaria.bfc.util.BFCDB;
import com.zentaria.bfc.util.BFCDB.Res;
import com.zentaria.bfc.util.BFCDB.Var;
import com.zentaria.model.applapi.IApplFeature;
import com.zentaria.model.applapi.ResourceDataBase;
import com.zentaria.model.applapi.VariableDataBase;
import com.zentaria.model.applapi.VariableInfo;
import com.zentaria.model.internal.Cpl;
import com.zentaria.model.internal.ModelEntityFlags;
import com.zentaria.model.internal.StudyFeature;
import com.zentaria.model.internal.events.ModelEventManager;
import com.zentaria.model.internal.physics.PhysicalQuantityID;
import com.zentaria.model.internal.physics.PhysicsFeature;
import com.zentaria.model.param.ScalarSpec;
import com.zentaria.nativeutil.properties.IAnnotation.AdvancedType;
import com.zentaria.physics.util.PhysicsDB;
import com.zentaria.transport.util.MassTransportDB;
import com.zentaria.util.exceptions.FlException;
import com.zentaria.util.license.LicenseRequirement;
import com.zentaria.util.license.LicenseType;

import java.util.List;
import java.util.Vector;

/**
 * The class acts as its own active interface, settings provider and delegate, so
 * getDefaultSettings, getDelegates and selectActiveInterfaces can return this object in their
 * arrays.
 */
public class ElectrolyteElectrodeBoundary extends FeatureDefinition implements ActiveInterface, SettingsProvider, FeatureDelegate {
   // true for the electrode-electrolyte variant created by the two-argument constructor
   protected boolean reversed = false;

   /**
    * Builds the electrolyte-electrode variant from its resource names and leaves reversed false.
    */
   public ElectrolyteElectrodeBoundary(ModelContext modelContext) {
      super(Res.SCDElectrolyteElectrodeBoundaryInterface.name(), Res.SCDElectrolyteElectrodeBoundaryInterface.descr(), Res.SCDElectrolyteElectrodeBoundaryInterface.shortName(), modelContext);
   }

   /**
    * Builds the electrode-electrolyte variant from its own resource names and sets reversed to
    * true.
    */
   public ElectrolyteElectrodeBoundary(ModelContext modelContext, boolean reversed) {
      super(Res.SCDElectrodeElectrolyteBoundaryInterface.name(), Res.SCDElectrodeElectrolyteBoundaryInterface.descr(), Res.SCDElectrodeElectrolyteBoundaryInterface.shortName(), modelContext);
      this.reversed = true;
   }

   /**
    * Returns two sub-features, an electrode domain feature and an electrolyte current density
    * feature, each given the reversed flag so that it works on the matching side.
    */
   public FeatureDefinition[] createSubInterfaces(ModelContext modelContext) {
      Vector subs = new Vector();
      subs.add(new ElectrodeDomainFeature(modelContext, this.reversed, true));
      subs.add(new ElectrolyteCurrentDensity(modelContext, this.reversed));
      return (FeatureDefinition[])subs.toArray(new FeatureDefinition[0]);
   }

   /**
    * Creates one electrode reaction subfeature when the feature is created, tagged uniquely from
    * the short name of the sub-feature definition that has that resource name. It is flagged so it
    * cannot be removed or deactivated, and it selects all entities with the selection locked, so
    * the boundary always carries a reaction.
    */
   public void postCreateInit(PhysicsFeature feature) {
      String name = Res.ElectrodeReaction.name();
      String shortName = this.findSubFeature(name).getShortName();
      PhysicsFeature subFeature = feature.feature().create(feature.feature().uniquetag(shortName), name);
      subFeature.getEntityFlags().add(ModelEntityFlags.NOREMOVE.getLiteral());
      subFeature.getEntityFlags().add(ModelEntityFlags.NODEACTIVATE.getLiteral());
      subFeature.selection().all();
      subFeature.selection().setLocked(true);
   }

   /**
    * The order of checks sets the priority. An active total-current condition wins and gets an
    * IntegrationCoupling on the total current. Next comes an active average-current condition. If
    * neither is active, the potential condition applies and only this feature is returned. The
    * coupling receives the reversed flag and the initial-potential variable of the matching side.
    */
   public ActiveInterface[] selectActiveInterfaces(PhysicsFeature feature, ModelContext modelContext) throws FlException {
      if (this.reversed) {
         VariableDataBase totalCurrent = Var.Its;
         VariableDataBase avgCurrentTotal = Var.Iast;
         BFCDB.Var potentialInit = Var.philext0init;
         return feature.isActive(totalCurrent.name()) ? new ActiveInterface[]{new IntegrationCoupling(totalCurrent, true, potentialInit)} : (feature.isActive(avgCurrentTotal.name()) ? new ActiveInterface[]{new IntegrationCoupling(avgCurrentTotal, true, potentialInit)} : new ActiveInterface[]{this});
      } else {
         VariableDataBase totalCurrent = Var.Itl;
         VariableDataBase avgCurrent = Var.Ial;
         BFCDB.Var avgCurrentTotal = Var.Ialt;
         BFCDB.Var potentialInit = Var.phisext0init;
         // Here the test is on Ial, but the coupling is built on Ialt, which
         // createIntegrationVariables defines as the average density times the integrated area.
         return feature.isActive(totalCurrent.name()) ? new ActiveInterface[]{new IntegrationCoupling(totalCurrent, false, potentialInit)} : (feature.isActive(avgCurrent.name()) ? new ActiveInterface[]{new IntegrationCoupling(avgCurrentTotal, false, potentialInit)} : new ActiveInterface[]{this});
      }
   }

   public FeatureDelegate[] getDelegates(PhysicsFeature feature, ModelContext modelContext) throws FlException {
      return new FeatureDelegate[]{this};
   }

   /**
    * The boundary dimension is one below the highest space dimension, so a 3D model yields {2}.
    */
   public int[] getBoundaryDims(ModelContext modelContext, int dim) {
      return new int[]{modelContext.getSDimMax() - 1};
   }

   public IApplFeature.Type getType() {
      return IApplFeature.Type.EXCLUSIVE;
   }

   public DomainType[] getDomainTypes(int dim, ModelContext modelContext) {
      return new DomainType[]{DomainType.BOUNDARY};
   }

   /**
    * Temperature defaults to 298.15 K. This object, listed second, supplies the rest of the
    * settings.
    */
   protected SettingsProvider[] getDefaultSettings() {
      SettingsProvider defaultTemperature = new DefaultValue(MassTransportDB.Var.T, new String[][]{{"298.15 K"}});
      return new SettingsProvider[]{defaultTemperature, this};
   }

   /**
    * Each input is tied to the boundary-condition selector, so it applies only under the listed
    * choices. In the reversed variant the initial potential guess is needed under both current
    * conditions, because the potential is then unknown.
    */
   public void defineVariables(SettingsDefinition vardefs, ModelContext modelContext) {
      if (this.reversed) {
         vardefs.addDependency(Var.philext0.name(), Res.BoundaryCondition.name(), new String[]{Res.ElectrolytePotential.name()}, false);
         vardefs.addDependency(Var.philext0init.name(), Res.BoundaryCondition.name(), new String[]{Res.TotalCurrent.name(), Res.AverageCurrentDensity.name()}, false);
         vardefs.addDependency(Var.Its.name(), Res.BoundaryCondition.name(), new String[]{Res.TotalCurrent.name()}, false);
         vardefs.addDependency(Var.Ias.name(), Res.BoundaryCondition.name(), new String[]{Res.AverageCurrentDensity.name()}, false);
         vardefs.addDependency(Var.Iast.name(), Res.BoundaryCondition.name(), new String[]{Res.AverageCurrentDensity.name()}, false);
      } else {
         vardefs.addDependency(Res.ElectricPotential.name(), Res.BoundaryCondition.name(), new String[]{Res.ElectricPotential.name()}, false);
         vardefs.addDependency(Res.TotalCurrent.name(), Res.BoundaryCondition.name(), new String[]{Res.TotalCurrent.name()}, false);
         vardefs.addDependency(Res.AverageCurrentDensity.name(), Res.BoundaryCondition.name(), new String[]{Res.AverageCurrentDensity.name()}, false);
      }

   }

   /**
    * Both variants start on their potential condition, and every current input defaults to "1".
    */
   public void setDefaultScales(SettingsDefinition vardefs, ModelContext modelContext) {
      if (this.reversed) {
         vardefs.setDefault(Res.BoundaryCondition.name(), Res.ElectrolytePotential.name());
         vardefs.setDefault(Var.Its.name(), "1");
         vardefs.setDefault(Var.Ias.name(), "1");
         vardefs.setDefault(Var.Iast.name(), "1");
      } else {
         vardefs.setDefault(Res.BoundaryCondition.name(), Res.ElectricPotential.name());
         vardefs.setDefault(Var.Itl.name(), "1");
         vardefs.setDefault(Var.Ial.name(), "1");
         vardefs.setDefault(Var.Ialt.name(), "1");
      }

      // The help-variable name also defaults to "1", so the scoped globals are named "_1" until
      // the user changes it.
      vardefs.setDefault(Res.HelpVariableName.name(), "1");
   }

   /**
    * Only the non-reversed variant builds layout groups. The potential, average-current and
    * total-current groups are stacked under the boundary-condition panel, with the initial
    * potential shown beside each current input, and the variable-naming field sits in an advanced
    * panel.
    */
   public void defineExpressions(SettingsDefinition vardefs, ModelContext modelContext) {
      if (!this.reversed) {
         vardefs.addGroup(Res.ElectricPotential.name(), new String[]{Var.phisext0.name()});
         vardefs.addGroup(Res.AverageCurrentDensity.name(), new String[]{Var.Ial.name(), Var.phisext0init.name()});
         vardefs.addGroup(Res.TotalCurrent.name(), new String[]{Var.Itl.name(), Var.phisext0init.name()});
         vardefs.addGroup(Res.BoundaryCondition.descr() + "_stack", new String[]{Res.ElectricPotential.name(), Res.TotalCurrent.name(), Res.AverageCurrentDensity.name()}).asStack();
         vardefs.addGroup(Res.BoundaryCondition.descr(), new String[]{Res.BoundaryCondition.name(), Res.BoundaryCondition.descr() + "_stack"}).asPanel();
         vardefs.addGroup(MassTransportDB.Res.VariableNaming.name(), new String[]{Res.HelpVariableName.name()}).asPanel().annotate().visibility().set(AdvancedType.ADVANCED);
      }

   }

   /**
    * Both variants declare the help-variable name and the condition selector. Only in the
    * non-reversed variant do the potential and both current inputs accept expressions.
    */
   public void declareScalars(SettingsDefinition vardefs, ModelContext modelContext) {
      vardefs.addScalar(Res.HelpVariableName.name(), new ScalarSpec(Res.HelpVariableName.descr()));
      if (this.reversed) {
         vardefs.addProperty(Var.philext0);
         vardefs.addProperty(Var.philext0init);
         vardefs.addProperty(Var.Its);
         vardefs.addProperty(Var.Ias);
         vardefs.addProperty(Var.Iast);
         vardefs.addScalar(Res.BoundaryCondition.name(), new ScalarSpec(Res.BoundaryCondition.descr()));
      } else {
         vardefs.addProperty(Var.phisext0).annotate().expression().enable();
         vardefs.addProperty(Var.phisext0init);
         vardefs.addProperty(Var.Itl).annotate().expression().enable();
         vardefs.addProperty(Var.Ial).annotate().expression().enable();
         vardefs.addProperty(Var.Ialt);
         vardefs.addScalar(Res.BoundaryCondition.name(), new ScalarSpec(Res.BoundaryCondition.descr()));
      }
   }

   /**
    * These choices fill the selector whose entries are named in the dependency lists of
    * defineVariables, so the two lists must change together.
    */
   public void defineResourceGroups(SettingsDefinition vardefs, ModelContext modelContext) {
      if (this.reversed) {
         vardefs.addChoices(Res.BoundaryCondition.name(), new ResourceDataBase[]{Res.ElectrolytePotential, Res.TotalCurrent, Res.AverageCurrentDensity});
      } else {
         vardefs.addChoices(Res.BoundaryCondition.name(), new ResourceDataBase[]{Res.ElectricPotential, Res.TotalCurrent, Res.AverageCurrentDensity});
      }

   }

   /**
    * Builds the solver variables. helpName is "_" followed by the help-variable setting, so a
    * setting "x" scopes the globals under "_x" and keeps two such features from clashing.
    */
   public void createIntegrationVariables(Appl2Model model, ModelContext modelContext, PhysicsFeature feature) {
      String helpName = "_" + feature.getString(Res.HelpVariableName.name());
      VariableInfo doEval = model.varInfo().doPlot(false);
      String opName = model.scopePrefix() + "int" + feature.tag();
      VariableDataBase totalCurrent;
      VariableDataBase avgCurrent;
      BFCDB.Var avgCurrentTotal;
      VariableDataBase potentialInit;
      BFCDB.Var normalCurrent;
      BFCDB.Var potential;
      VariableDataBase potential0;
      // Selects the variable set for the side given by reversed, so the steps below are the same
      // for both variants.
      if (this.reversed) {
         totalCurrent = Var.Its;
         avgCurrent = Var.Ias;
         avgCurrentTotal = Var.Iast;
         potentialInit = Var.philext0init;
         normalCurrent = Var.nis;
         potential = Var.philext;
         potential0 = Var.philext0;
      } else {
         totalCurrent = Var.Itl;
         avgCurrent = Var.Ial;
         avgCurrentTotal = Var.Ialt;
         potentialInit = Var.phisext0init;
         normalCurrent = Var.nil;
         potential = Var.phisext;
         potential0 = Var.phisext0;
      }

      String totalCurrentSetting = feature.getString(totalCurrent.name());
      String avgCurrentSetting = feature.getString(avgCurrent.name());
      String potentialInitSetting = feature.getString(potentialInit.name());
      // The normal current is tied to itot (minus itot on the electrode side) on the selection for
      // every boundary condition, not only the current conditions.
      model.defineVariable(normalCurrent, this.reversed ? model.varRef(Var.itot).negate() : model.varRef(Var.itot), feature.selection(), model.varInfo().subApp("").add(true).doPlot(false));
      Expression area;
      // Under a current condition the potential is not given. It becomes a scoped global, with its
      // initial guess taken from the initial-potential setting.
      if (!feature.isActive(potential0.name())) {
         model.defineVariable(potential, model.scopedReference(potential, helpName, model.defaultScope()), feature.selection(), doEval);
         model.defineGlobal(potentialInit, new Expression(potentialInitSetting), helpName, new VarAssign[]{VarAssign.GLOBAL});
         FrameSpec[] frames;
         int frameCount = (frames = model.frames()).length;

         // dvolfactor is set to 1 on every frame over the selection, so integrating it with the
         // operator gives the boundary area.
         for(int i = 0; i < frameCount; ++i) {
            FrameSpec frame = frames[i];
            model.defineFrameVariable(Var.dvolfactor, (new Expression("1")).onFrame(frame, feature.getEdim()), feature.selection(), frame, model.varInfo().doPlot(false));
         }

         // For the average-current condition the total is the density times the area. For example,
         // 10 A/m² over 0.5 m² gives a global of 5 A. For the total-current condition the setting
         // becomes the global directly.
         if (feature.isActive(avgCurrent.name())) {
            Expression volfactor = model.varRef(Var.dvolfactor).applyOperator(opName);
            area = model.defineScoped(PhysicsDB.Var.area, helpName, volfactor, doEval);
            model.defineVariable(avgCurrentTotal, model.featureExpression(avgCurrent.name(), feature).times(area), feature.selection(), doEval);
            model.defineGlobal(avgCurrentTotal, (new Expression(avgCurrentSetting)).times(area), helpName, new VarAssign[]{VarAssign.GLOBAL});
         } else if (feature.isActive(totalCurrent.name())) {
            model.defineGlobal(totalCurrent, new Expression(totalCurrentSetting), helpName, new VarAssign[]{VarAssign.GLOBAL});
         }
      } else {
         // Under the potential condition the boundary potential is the user's fixed value, and no
         // area or global current is defined.
         model.defineVariable(potential, model.featureVariable(potential0.name(), feature, doEval), feature.selection(), doEval);
      }

      // Temperature is read from the feature's temperature quantity, which has a default of 298.15
      // K, and is assigned globally on the selection.
      String temperature = PhysicalQuantityUtil.getExpression(feature, PhysicalQuantityID.TEMPERATURE, new String[0]);
      model.defineAssigned(Var.Temp, model.featureExpression(temperature, feature), feature.selection(), new VarAssign[]{VarAssign.GLOBAL});
   }

   public LicenseType[] licenseRequirements() {
      return new LicenseType[]{LicenseType.BFC, LicenseType.ELECTROCHEMISTRY, LicenseType.BATTERIES};
   }

   /**
    * Registers an integration operator at the model's coupling level and selected frame type,
    * passes it through AnalysisTypeCheck, and sets its name to "int" plus the tag. That name is
    * added to the function table in both scoped and short-scoped forms, so expressions can call
    * the operator either way.
    */
   public void createCoupling(Appl2Model model, ModelContext modelContext, PhysicsFeature feature) {
      int couplingLevel = model.couplingLevel();
      String opName = "int" + feature.tag();
      Cpl coupop = model.integrationOperator(opName, modelContext.getSelectedFrameType(), couplingLevel, true);
      coupop = AnalysisTypeCheck.prepareCoupling(modelContext, coupop);
      AnalysisTypeCheck.registerCoupling(feature, coupop);
      coupop.set("opname", "int" + feature.tag());
      model.functionTable().addFunctions(coupop.scopeDot() + "int" + feature.tag(), coupop.shortScopeDot() + "int" + feature.tag());
   }

   public void postBuild(Appl2Model model, ModelContext modelContext, PhysicsFeature feature) {
   }

   /**
    * Attaches a property hook on the help-variable name so the feature responds when that name
    * changes.
    */
   protected void addEventHooks(ModelEventManager manager, ModelContext modelContext, PhysicsFeature feature) {
      feature.getEventHooks().add(new PropertyEventHook(Res.HelpVariableName.name(), feature, ""));
   }

   public boolean isReversed() {
      return this.reversed;
   }

   /**
    * Displays the boundary equation. The normal electrolyte current equals itot, while on the
    * electrode side the normal electrode current equals minus itot. In both cases itot is the sum
    * of the reaction currents plus the double-layer current.
    */
   public EquationDisplay createEquations(StudyFeature study, PhysicsFeature feature, ModelContext modelContext) {
      BoundaryElectrodeCurrent eqn = new BoundaryElectrodeCurrent(study, feature, modelContext, this.reversed);
      FormulaBuilder fb = new FormulaBuilder();
      if (!this.reversed) {
         fb.dot(Var.il.symbol(), ApiVar.NORMAL.symbol()).append(" = ").append(Var.itot.symbol());
      } else {
         fb.dot(Var.is.symbol(), ApiVar.NORMAL.symbol()).append(" = - ").append(Var.itot.symbol());
      }

      fb.append(",\\quad{} ").append(Var.itot.symbol()).appendMath(" = \\sum_{m} {i}_{m} + " + Var.idl.symbol());
      eqn.addEquation(fb);
      return eqn;
   }

   /**
    * Empties the given license requirement list and always returns true.
    */
   public boolean resetSelection(PhysicsFeature physicsFeature, List<LicenseRequirement> list) {
      list.clear();
      return true;
   }
}
