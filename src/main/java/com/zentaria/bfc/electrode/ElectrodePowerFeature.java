package com.zentaria.bfc.electrode;

import com.zentaria.applapi.ActiveInterface;
import com.zentaria.applapi.AnalysisTypeCheck;
import com.zentaria.applapi.Appl2Model;
import com.zentaria.applapi.Appl2Model.VarAssign;
import com.zentaria.applapi.DomainType;
import com.zentaria.applapi.EquationDisplay;
import com.zentaria.applapi.FeatureDefinition;
import com.zentaria.applapi.ModelContext;
import com.zentaria.applapi.SettingsDefinition;
import com.zentaria.applapi.SettingsProvider;
import com.zentaria.applapi.util.FrameSpec;
import com.zentaria.applapi.util.PropertyEventHook;
import com.zentaria.applapi.variables.Expression;
import com.zentaria.applapi.variables.h;
import com.zentaria.applapi.variables.k;
import com.zentaria.bfc.equations.BoundaryCurrentIntegral;
import com.zentaria.bfc.physics.ElectrodeVoltage;
import com.zentaria.bfc.util.BFCDB.Res;
import com.zentaria.bfc.util.BFCDB.Var;
import com.zentaria.model.applapi.IApplFeature;
import com.zentaria.model.applapi.ResourceDataBase;
import com.zentaria.model.applapi.VariableInfo;
import com.zentaria.model.internal.Cpl;
import com.zentaria.model.internal.StudyFeature;
import com.zentaria.model.internal.events.ModelEventManager;
import com.zentaria.model.internal.physics.PhysicalQuantityID;
import com.zentaria.model.internal.physics.PhysicsFeature;
import com.zentaria.model.param.ScalarSpec;
import com.zentaria.nativeutil.properties.IAnnotation.AdvancedType;
import com.zentaria.physics.util.PhysicsDB;
import com.zentaria.transport.util.MassTransportDB;

/**
 * Electrode power boundary condition. The electric potential on the boundary is held at a global
 * value phis0, found from the condition that the boundary integral of (phis0 - phisgrnd)(n·Is)
 * equals the given total power Pts, or the average power density Pas times the boundary area.
 * ElectrodeVoltage adds that equation; this feature registers the integration operator it uses.
 */
public class ElectrodePowerFeature extends FeatureDefinition implements ActiveInterface, SettingsProvider {

   public ElectrodePowerFeature(ModelContext modelContext) {
      super(Res.ElectrodePower.name(), Res.ElectrodePower.descr(), Res.ElectrodePower.shortName(), modelContext);
   }

   public ActiveInterface[] selectActiveInterfaces(PhysicsFeature feature, ModelContext modelContext) {
      // Total power couples on Pts; average power density on Past, the area-integrated total
      // that createIntegrationVariables builds from Pas.
      if (feature.isActive(Var.Pts.name())) {
         return new ActiveInterface[]{new ElectrodeVoltage(Var.Pts, Var.phisgrnd, Var.phis0init)};
      }
      return new ActiveInterface[]{new ElectrodeVoltage(Var.Past, Var.phisgrnd, Var.phis0init)};
   }

   public int[] getBoundaryDims(ModelContext modelContext, int dim) {
      // Only boundaries one dimension below the model apply.
      return new int[]{modelContext.getSDimMax() - 1};
   }

   public IApplFeature.Type getType() {
      return IApplFeature.Type.EXCLUSIVE;
   }

   public DomainType[] getDomainTypes(int dim, ModelContext modelContext) {
      return new DomainType[]{DomainType.BOUNDARY};
   }

   protected SettingsProvider[] getDefaultSettings() {
      return new SettingsProvider[]{this};
   }

   public void defineVariables(SettingsDefinition vardefs, ModelContext modelContext) {
      // Each power input is shown only while the condition type equals the choice it is listed
      // with.
      vardefs.addDependency(Var.Pts.name(), Res.ElectrodePowerType.name(), new String[]{Res.TotalPower.name()}, false);
      vardefs.addDependency(Var.Pas.name(), Res.ElectrodePowerType.name(), new String[]{Res.AveragePowerDensity.name()}, false);
      vardefs.addDependency(Var.Past.name(), Res.ElectrodePowerType.name(), new String[]{Res.AveragePowerDensity.name()}, false);
   }

   public void setDefaultScales(SettingsDefinition vardefs, ModelContext modelContext) {
      vardefs.setDefault(Res.ElectrodePowerType.name(), Res.TotalPower.name());
      vardefs.setDefault(Var.Pts.name(), "1");
      vardefs.setDefault(Var.Pas.name(), "1");
      vardefs.setDefault(Var.Past.name(), "1");
      vardefs.setDefault(Var.phisgrnd.name(), "0");
      vardefs.setDefault(Var.phis0init.name(), "0");
      vardefs.setDefault(Res.HelpVariableName.name(), "1");
   }

   public void defineExpressions(SettingsDefinition vardefs, ModelContext modelContext) {
      vardefs.addGroup(Res.TotalPower.name(), new String[]{Var.Pts.name(), Var.phis0init.name()});
      vardefs.addGroup(Res.AveragePowerDensity.name(), new String[]{Var.Pas.name(), Var.phis0init.name()});
      // The stack holds one page per condition type; the panel pairs the selector with it and
      // the ground potential.
      vardefs.addGroup(Res.ElectrodePowerType.descr() + "_stack", new String[]{Res.TotalPower.name(), Res.AveragePowerDensity.name()}).asStack();
      vardefs.addGroup(Res.ElectrodePowerType.descr(), new String[]{Res.ElectrodePowerType.name(), Res.ElectrodePowerType.descr() + "_stack", Var.phisgrnd.name()}).asPanel();
      vardefs.addGroup(MassTransportDB.Res.VariableNaming.name(), new String[]{Res.HelpVariableName.name()}).asPanel().annotate().visibility().set(AdvancedType.ADVANCED);
   }

   public void declareScalars(SettingsDefinition vardefs, ModelContext modelContext) {
      vardefs.addScalar(Res.HelpVariableName.name(), new ScalarSpec(Res.HelpVariableName.descr()));
      vardefs.addProperty(Var.Pts).annotate().expression().enable();
      vardefs.addProperty(Var.Pas).annotate().expression().enable();
      vardefs.addProperty(Var.Past);
      vardefs.addProperty(Var.phisgrnd);
      vardefs.addProperty(Var.phis0init);
      vardefs.addScalar(Res.ElectrodePowerType.name(), new ScalarSpec(Res.ElectrodePowerType.descr()));
   }

   public void defineResourceGroups(SettingsDefinition vardefs, ModelContext modelContext) {
      vardefs.addChoices(Res.ElectrodePowerType.name(), new ResourceDataBase[]{Res.TotalPower, Res.AveragePowerDensity});
   }

   public void createIntegrationVariables(Appl2Model model, ModelContext modelContext, PhysicsFeature feature) {
      // The help name scopes the globals this feature and ElectrodeVoltage share, "_1" by default.
      String helpName = "_" + feature.getString(Res.HelpVariableName.name());
      VariableInfo doEval = model.varInfo().doPlot(false);
      // Must match the operator that createCoupling registers as "int" plus the tag.
      String opName = model.scopePrefix() + "int" + feature.tag();

      // dvolfactor is 1 on every frame, so integrating it with the feature's operator gives the
      // selection's size; ElectrodeVoltage also weights the current with it.
      for (FrameSpec frame : model.frames()) {
         model.defineFrameVariable(Var.dvolfactor, (new Expression("1")).onFrame(frame, feature.getEdim()), feature.selection(), frame, model.varInfo().doPlot(false));
      }

      model.defineGlobal(Var.phisgrnd, new Expression(feature.getString(Var.phisgrnd.name())), helpName, new VarAssign[]{VarAssign.GLOBAL});
      model.defineGlobal(Var.phis0init, new Expression(feature.getString(Var.phis0init.name())), helpName, new VarAssign[]{VarAssign.GLOBAL});

      if (feature.isActive(Var.Pas.name())) {
         Expression area = model.defineScoped(PhysicsDB.Var.area, helpName, model.varRef(Var.dvolfactor).applyOperator(opName), doEval);
         model.defineVariable(Var.Past, model.featureExpression(Var.Pas.name(), feature).times(area), feature.selection(), doEval);
         // The global total is the average power density times the area.
         model.defineGlobal(Var.Past, (new Expression(feature.getString(Var.Pas.name()))).times(area), helpName, new VarAssign[]{VarAssign.GLOBAL});
      } else if (feature.isActive(Var.Pts.name())) {
         model.defineGlobal(Var.Pts, new Expression(feature.getString(Var.Pts.name())), helpName, new VarAssign[]{VarAssign.GLOBAL});
      }
   }

   public void createCoupling(Appl2Model model, ModelContext modelContext, PhysicsFeature feature) {
      // ElectrodeVoltage refers to the operator "int" plus the tag but defines none, so it is
      // registered here.
      String opName = "int" + feature.tag();
      Cpl coupop = model.integrationOperator(opName, modelContext.getSelectedFrameType(), model.couplingLevel(), true);
      coupop = AnalysisTypeCheck.prepareCoupling(modelContext, coupop);
      AnalysisTypeCheck.registerCoupling(feature, coupop);
      coupop.set("opname", opName);
      model.functionTable().addFunctions(coupop.scopeDot() + opName, coupop.shortScopeDot() + opName);

      // phis is held at the global state phis0 that ElectrodeVoltage solves for.
      String helpName = "_" + feature.getString(Res.HelpVariableName.name());
      h phis = model.getQuantity(PhysicalQuantityID.ELECTRICPOTENTIALELECTRONICPHASE, new String[0]);
      k phis0 = model.getVariable(Var.phis0, helpName, model.defaultScope());
      model.b(phis.minus(phis0), feature.selection(), VariableInfo.constraint(phis.d(), feature));
   }

   protected void addEventHooks(ModelEventManager manager, ModelContext modelContext, PhysicsFeature feature) {
      // The help name scopes the globals defined at build time.
      feature.getEventHooks().add(new PropertyEventHook(Res.HelpVariableName.name(), feature, ""));
   }

   public EquationDisplay createEquations(StudyFeature study, PhysicsFeature feature, ModelContext modelContext) {
      return new BoundaryCurrentIntegral(study, feature, modelContext);
   }
}
