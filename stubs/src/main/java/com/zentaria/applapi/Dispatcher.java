// Stand-in host part: builds one physics interface for a geometry dimension and a study, calling the plug-in's callbacks in the host's order under every name they have, and records what they define.
package com.zentaria.applapi;

import com.zentaria.applapi.features.InitialValuesFeature;
import com.zentaria.applapi.init.InitialValues;
import com.zentaria.applapi.util.HostBridge;
import com.zentaria.bfc.util.SolverSettings;
import com.zentaria.model.analysis.AnalysisID;
import com.zentaria.model.applapi.ApplModeID;
import com.zentaria.model.applapi.IApplField;
import com.zentaria.model.applapi.IApplMode;
import com.zentaria.model.automodeling.AutoSolverSuggestion;
import com.zentaria.model.internal.Model;
import com.zentaria.model.internal.StudyFeature;
import com.zentaria.model.internal.events.ModelEventManager;
import com.zentaria.model.internal.physics.FeatureList;
import com.zentaria.model.internal.physics.Physics;
import com.zentaria.model.internal.physics.PhysicsFeature;
import com.zentaria.util.license.LicenseEntry;
import com.zentaria.util.license.LicenseType;

import static com.zentaria.applapi.Spellings.all;
import static com.zentaria.applapi.Spellings.one;
import static com.zentaria.applapi.Spellings.sp;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class Dispatcher {
    /** What one build printed, section by section, in order. */
    public static final class Report {
        private final Map<String, List<String>> sections = new LinkedHashMap<>();

        void add(String section, String line) { sections.computeIfAbsent(section, s -> new ArrayList<>()).add(line); }
        void addAll(String section, List<String> lines) { for (String l : lines) add(section, l); }

        public List<String> get(String section) { return sections.getOrDefault(section, new ArrayList<>()); }

        public String toString() {
            StringBuilder b = new StringBuilder();
            for (Map.Entry<String, List<String>> s : sections.entrySet()) {
                b.append(s.getKey()).append(":\n");
                for (String l : s.getValue()) b.append("  ").append(l).append('\n');
            }
            return b.toString();
        }
    }

    private final ModelContext ctx;
    private final e ectx;
    private final StudyFeature study;
    private final Report report = new Report();
    private final List<PhysicsFeature> nodes = new ArrayList<>();
    private final List<Object> extras = new ArrayList<>();
    private Physics physics;
    /** The user's setting values (TAG.SETTING=VALUE), by tag, then setting; and the tags of the build's nodes. */
    private final Map<String, Map<String, String>> userValues = new LinkedHashMap<>();
    private final Set<String> tags = new LinkedHashSet<>();

    private Dispatcher(ModelContext ctx, StudyFeature study) {
        this.ctx = ctx;
        this.ectx = ctx.asE();
        this.study = study;
    }

    /** Builds the interface that mode is, with the given ID, in a geometry of dimension sdim, for study, with the user's TAG.SETTING=VALUE settings. */
    public static Report build(ModelContext mode, ApplModeID id, int sdim, AnalysisID study, List<String> settings) {
        mode.state.sdim = sdim;
        Dispatcher d = new Dispatcher(mode, new StudyFeature("std1", study));
        for (String a : settings) {
            int eq = a.indexOf('='), dot = a.substring(0, eq).indexOf('.');
            d.userValues.computeIfAbsent(a.substring(0, Math.max(dot, 0)), t -> new LinkedHashMap<>()).put(a.substring(dot + 1, eq), a.substring(eq + 1));
        }
        d.run(id);
        return d.report;
    }

    private void run(ApplModeID id) {
        // 2. the mode
        ApplModeFactory factory = ctx.getApplModeFactory();
        ae obf = factory instanceof ae ? (ae) factory : null;
        String tag = first(factory.getModeTag(), factory.getTag(), obf == null ? null : obf.a());
        Model model = new Model();
        model.addStudy(study);
        physics = new Physics(tag, ctx, id.getID(), model, ctx.getNSDims());
        ctx.state.physics = physics;
        report.add("interface", "tag " + tag + ", " + ctx.getNSDims() + "D, study " + study.analysis());
        report.add("interface", "valid studies " + Arrays.toString(ctx.getValidAnalysisTypes()));
        report.add("interface", "frame " + ctx.getDefaultFrameType());
        report.add("interface", "licences " + Arrays.toString(ctx.licenseRequirements(study.analysis(), ctx.getSDimType())));
        int dim = factory.getSpaceDimension(ctx);
        if (dim == 0) dim = factory.getNSDims(ctx);
        if (dim == 0) dim = factory.getDimension(ctx);
        if (dim == 0 && obf != null) dim = obf.a(ectx);
        report.add("interface", "space dimension " + dim);

        // 3. the factory: fields, settings, interface maker, extra features
        IApplField[] fields = first(factory.getApplFields(ctx), factory.createFields(ctx), obf == null ? null : obf.e(ectx));
        ctx.state.fields = fields == null ? new IApplField[0] : fields;
        for (IApplField f : ctx.state.fields) {
            report.add("fields", f.toString());
            report.add("discretization", String.valueOf(ctx.getDiscretizationInfo(f)));
        }
        Object modeSettings = first(factory.createSettings(ctx), factory.createOptions(ctx), factory.getFieldDescriber(ctx), obf == null ? null : obf.d(ectx));
        if (modeSettings != null) report.add("interface", "mode settings " + modeSettings.getClass().getSimpleName());
        FeatureProvider maker = first(factory.getFeatures(ctx), factory.createInterfaceMaker(ctx), factory.createInterfaceProvider(ctx), obf == null ? null : obf.c(ectx));
        ExtraFeatures extra = first(factory.getExtraFeatures(ctx), factory.createExtraFeatures(ctx), obf == null ? null : obf.b(ectx));
        if (extra != null) {
            ArrayList<ExtraFeature> list = new ArrayList<>();
            extra.addExtraFeatures(list, ctx);
            ArrayList<av> olist = new ArrayList<>();
            if (extra instanceof ag) ((ag) extra).b(olist, ectx);
            extras.addAll(list);
            extras.addAll(olist);
        }
        // Extra features that are settings are the interface's own settings.
        for (Object x : extras) provide(x, physics.settings());
        userSettings(tag, physics.settings());

        // 4. the feature list, the default feature tags, the initial values
        z zm = maker instanceof z ? (z) maker : null;
        InterfaceMaker im = maker instanceof InterfaceMaker ? (InterfaceMaker) maker : null;
        InterfaceProvider ip = maker instanceof InterfaceProvider ? (InterfaceProvider) maker : null;
        Object[] features = first(maker.getFeatures(ctx), im == null ? null : im.createFeatures(ctx), ip == null ? null : ip.createInterfaces(ctx), zm == null ? null : zm.a(ectx));
        for (int d : new int[] { ctx.getNSDims(), ctx.getNSDims() - 1 }) {
            DomainType type = d == ctx.getNSDims() ? DomainType.c : DomainType.f;
            String[] tags = first(maker.getDomainNames(ctx, type, d), im == null ? null : im.getDefaultFeatureTags(ctx, type, d), ip == null ? null : ip.getDefaultTags(ctx, type, d), zm == null ? null : zm.a(ectx, type, d));
            report.add("default features", "dim " + d + ": " + (tags == null ? "none" : String.join(", ", tags)));
        }
        if (features != null) for (Object f : features) define((ai) f, physics.feature());
        InitialValuesFeature ivf = maker.getInitializer(ctx);
        InitialValues iv = im == null ? null : im.createInitialValues(ctx);
        ai zi = zm == null ? null : zm.c(ectx);
        if (ivf != null) define(ivf, physics.feature());
        else if (iv != null) define(iv, physics.feature());
        else if (zi != null) define(zi, physics.feature());
        for (String t : userValues.keySet()) if (!tags.contains(t)) throw new Runner.Refused("No feature has the tag " + t + "; valid: " + String.join(", ", tags));

        // 5. licences of the features, then 6. the build for the study
        Appl2Model am = new Appl2Model(ctx, study.analysis());
        variables(am);
        equations(am);
        report.addAll("variables", am.variables());
        report.addAll("equations", am.equations());
        report.addAll("constraints", am.constraints());
        report.addAll("couplings", am.couplings());
        report.addAll("initial values", am.initialValues());

        // 7. initial values
        for (PhysicsFeature pf : nodes) initialValues(pf);

        // 8. extra features
        for (Object x : extras) report.add("extra features", x.toString());
        report.addAll("interface settings", physics.settings().lines());

        // 9. the solver suggestion
        AutoSolverSuggestion suggestion = new AutoSolverSuggestion();
        SolverSettings.configureNonlinSolver(suggestion, physics, study.tag(), ctx);
        report.add("solver", suggestion.toString());
    }

    /** Step 5: makes the node of feature f in list, runs its identity, placement and settings callbacks, then its sub-features. */
    private PhysicsFeature define(ai f, FeatureList list) {
        PhysicsFeature pf = list.add(new PhysicsFeature(list.uniquetag(f.featureTag()), f, list, dims(f)[0]));
        return describe(pf);
    }

    private PhysicsFeature describe(PhysicsFeature pf) {
        ai f = pf.definition();
        nodes.add(pf);
        int sdim = ctx.getNSDims();
        int[] dims = dims(f);
        pf.place(dims[0]);
        StringBuilder b = new StringBuilder(pf.tag()).append(" ").append(f.featureName()).append(" [").append(f.getClass().getName()).append("] dim ").append(Arrays.toString(dims));
        if (f.getType() != null) b.append(" type ").append(f.getType());
        DomainType[] types = (DomainType[]) one(f, sp("getDomainTypes", () -> f.getDomainTypes(sdim, ctx), int.class, ModelContext.class), sp("a", () -> f.a(sdim, ectx), int.class, e.class));
        if (types != null) b.append(" on ").append(Arrays.toString(types));
        LicenseType[] lic = (LicenseType[]) one(f, sp("licenseRequirements", f::licenseRequirements), sp("getModeLicenses", () -> f.getModeLicenses(ctx), IApplMode.class), sp("a_", () -> f.a_(ctx), IApplMode.class));
        if (lic != null) b.append(" licences ").append(Arrays.toString(lic));
        String[] over = f.getOverwrittenBy(ctx, sdim);
        if (over != null) b.append(" overwritten by ").append(Arrays.toString(over));
        String[] excl = (String[]) one(f, sp("getExcludedTypes", () -> f.getExcludedTypes(ctx, sdim), IApplMode.class, int.class),
                sp("getOwnerInterfaces", () -> f.getOwnerInterfaces(ctx, sdim), IApplMode.class, int.class), sp("getReactionNames", () -> f.getReactionNames(ctx, sdim), IApplMode.class, int.class));
        if (excl != null) b.append(" excludes ").append(Arrays.toString(excl));
        Map<String[], DomainType[]> map = f.b(pf);
        if (map != null) for (Map.Entry<String[], DomainType[]> m : map.entrySet()) b.append(" ").append(Arrays.toString(m.getKey())).append("->").append(Arrays.toString(m.getValue()));
        if (f.includeCoordinateSystemSetting()) b.append(" with coordinate system");
        if (f.useModelInputs()) b.append(" with model inputs");
        SolverFeature[] solvers = f.createSolverFeatures();
        if (solvers != null) b.append(" solver features ").append(Arrays.toString(solvers));
        if (pf.getContainer().getContainer() != null) b.append(" under ").append(pf.getContainer().getContainer().tag());
        report.add("features", b.toString());

        settings(f, pf);
        for (ai sub : f.subFeatures()) pf.feature().addType(sub);
        f.postCreateInit(pf);
        f.addEventHooks(new ModelEventManager(), ctx, pf);
        List<PhysicsFeature> made = new ArrayList<>(pf.feature().nodes());
        for (PhysicsFeature child : made) describe(child);
        for (ai sub : f.subFeatures()) {
            if (made.stream().noneMatch(n -> n.definition() == sub)) define(sub, pf.feature());
        }
        return pf;
    }

    /** The dimensions a feature applies to; the interface's domains when it names none. */
    private int[] dims(ai f) {
        int sdim = ctx.getNSDims();
        int[] d = (int[]) one(f, sp("getSpatialDims", () -> f.getSpatialDims(ctx, sdim), ModelContext.class, int.class), sp("getBoundaryDims", () -> f.getBoundaryDims(ctx, sdim), ModelContext.class, int.class),
                sp("getDomainIndices", () -> f.getDomainIndices(ctx, sdim), ModelContext.class, int.class), sp("getDimensions", () -> f.getDimensions(ctx, sdim), ModelContext.class, int.class),
                sp("a", () -> f.a(ectx, sdim), e.class, int.class));
        return d == null || d.length == 0 ? new int[] { sdim } : d;
    }

    /** Step 5c: every settings provider of the feature, each callback slot under every spelling, into the node's settings. */
    private void settings(ai f, PhysicsFeature pf) {
        List<Object> providers = new ArrayList<>();
        providers.add(f.modelInputs());
        addAll(providers, new Object[] { f.createSolver(), f.createSettingsProvider() });
        addAll(providers, f.getDefaultSettings(), f.getSettingsHandlers(), f.getSelfDependencies(), f.getDefaultProperties(),
                f.getPropertyDefinitions(), f.createFeatures(), f.createMaterialSettings(), f.getPerturbationDefinitions(),
                f.getResourceLinks(), f.b(), f.c(), f.ae_());
        v s = pf.settings();
        for (int i = 0; i < providers.size(); i++) {
            Object p = providers.get(i);
            addAll(providers, HostBridge.children(p));
            provide(p, s);
        }
        userSettings(pf.tag(), s);
        report.addAll("settings", prefixed(pf.tag(), s.lines()));
    }

    /** The user's values for the node with that tag replace its defaults: a setting it declares, a value among the setting's choices where it has its own choices (a setting whose choices are property groups takes any value). */
    private void userSettings(String tag, v s) {
        tags.add(tag);
        for (Map.Entry<String, String> u : userValues.getOrDefault(tag, new LinkedHashMap<>()).entrySet()) {
            SettingsDefinition.Setting setting = s.get(u.getKey());
            if (setting == null || !setting.declared) {
                List<String> declared = new ArrayList<>();
                for (String l : s.lines()) if (l.contains(" = ") && !l.endsWith("(not declared)")) declared.add(l.substring(0, l.indexOf(" = ")));
                throw new Runner.Refused("The feature " + tag + " has no setting " + u.getKey() + "; valid: " + String.join(", ", declared));
            }
            if (setting.choices != null && !setting.sources && !Arrays.asList(setting.choices).contains(u.getValue())) {
                throw new Runner.Refused("The setting " + tag + "." + u.getKey() + " takes no value " + u.getValue() + "; valid: " + String.join(", ", setting.choices));
            }
            if (setting.values != null) setting.values = u.getValue().replaceAll("^\\{|\\}$", "").split(",");
            else setting.value = u.getValue();
        }
    }

    private void provide(Object p, v s) {
        bf o = p instanceof bf ? (bf) p : null;
        SettingsProvider sp = p instanceof SettingsProvider ? (SettingsProvider) p : null;
        DefinitionProvider dp = p instanceof DefinitionProvider ? (DefinitionProvider) p : null;
        PropertyGroup pg = p instanceof PropertyGroup ? (PropertyGroup) p : null;
        SettingsHandler sh = p instanceof SettingsHandler ? (SettingsHandler) p : null;
        FeaturePropertyDefinition fp = p instanceof FeaturePropertyDefinition ? (FeaturePropertyDefinition) p : null;
        // slot 1: dependencies and options
        if (o != null) o.a(s, ectx);
        if (sp != null) { sp.defineVariables((SettingsDefinition) s, ctx); sp.addParameters(s, ctx); }
        if (dp != null) dp.defineVariables((ParameterContext) s, ctx);
        if (pg != null) pg.setupParameters(s, ctx);
        if (sh != null) sh.initSettings(s, ctx);
        if (fp != null) fp.defineSelectionGroups(s, ctx);
        // slot 4: declarations (before the defaults that some settings handlers set on them)
        if (o != null) o.d(s, ectx);
        if (sp != null) { sp.declareScalars((SettingsDefinition) s, ctx); sp.addDescriptions(s, ctx); }
        if (dp != null) dp.declareScalars((ParameterContext) s, ctx);
        if (pg != null) pg.exportVariables(s, ctx);
        if (sh != null) sh.defineSettings(s, ctx);
        if (fp != null) fp.setKineticsOptions(s, ctx);
        // slot 2: defaults
        if (o != null) o.b(s, ectx);
        if (sp != null) { sp.setDefaultScales((SettingsDefinition) s, ctx); sp.setDefaultValues((ParameterBuilder) s, ctx); }
        if (dp != null) dp.setDefaultScales((ParameterContext) s, ctx);
        if (pg != null) pg.defineParameterValues(s, ctx);
        if (sh != null) sh.applySettings(s, ctx);
        if (fp != null) fp.setDefaultValues((FeatureSetup) s, ctx);
        // slot 3: expressions and groups
        if (o != null) o.c(s, ectx);
        if (sp != null) { sp.defineExpressions((SettingsDefinition) s, ctx); sp.addExtraSettings(s, ctx); }
        if (dp != null) dp.defineExpressions((ParameterContext) s, ctx);
        if (pg != null) pg.setupVariables(s, ctx);
        if (sh != null) sh.onSettingsLoaded(s, ctx);
        if (fp != null) fp.declareVariables(s, ctx);
        // slot 5: choices and resources
        if (o != null) o.e(s, ectx);
        if (sp != null) { sp.defineResourceGroups((SettingsDefinition) s, ctx); sp.addSelectableResources(s, ctx); }
        if (dp != null) dp.defineResourceGroups((ParameterContext) s, ctx);
        if (pg != null) pg.setupExpressions(s, ctx);
        if (sh != null) sh.finishSettings(s, ctx);
        if (fp != null) fp.linkResourceGroups(s, ctx);
        if (p instanceof FeatureInputDefinition) {
            com.zentaria.applapi.util.FeatureInput[] inputs = ((FeatureInputDefinition) p).createInputDefinitions();
            if (inputs != null) for (com.zentaria.applapi.util.FeatureInput in : inputs) { in.declareInput(s, ctx); in.linkInputGroups(s, ctx); }
        }
    }

    /** Step 6a: the variable makers of the mode, then of each feature node. */
    private void variables(Appl2Model am) {
        for (Object m : nonNull(ctx.getVariableMakers())) variableMaker(m, am, null);
        for (Object m : extras) variableMaker(m, am, null);
        boolean frequency = "Frequency".equals(study.analysis().toString());
        for (PhysicsFeature pf : nodes) {
            ai f = pf.definition();
            List<Object> makers = all(f, sp("a", () -> f.a(pf, ectx), PhysicsFeature.class, e.class), sp("createVariableMakers", () -> f.createVariableMakers(pf, ctx), PhysicsFeature.class, ModelContext.class),
                    sp("getDelegates", () -> f.getDelegates(pf, ctx), PhysicsFeature.class, ModelContext.class), sp("createFeatures", () -> f.createFeatures(pf, ctx), PhysicsFeature.class, ModelContext.class),
                    sp("getModelContributors", () -> f.getModelContributors(pf, ctx), PhysicsFeature.class, ModelContext.class));
            if (frequency) addAll(makers, f.getPerturbationDelegates(pf, ctx));
            for (Object m : makers) variableMaker(m, am, pf);
            f.createIntegrationVariables(am, ctx, pf);
        }
    }

    private void variableMaker(Object m, Appl2Model am, PhysicsFeature pf) {
        if (m instanceof l) ((l) m).a(am, ectx, pf);
        if (m instanceof EquationProvider) ((EquationProvider) m).addVariableEquations(am, ctx, pf);
        if (m instanceof FeatureComponent) ((FeatureComponent) m).defineVariables(am, ctx, pf);
        if (m instanceof ModelContributor) ((ModelContributor) m).createModelVariables(am, ctx, pf);
        if (m instanceof FeatureEquationDefinition) ((FeatureEquationDefinition) m).defineKinetics(am, ctx, pf);
    }

    /** Step 6b-d: the feature makers (equations, then constraints), the couplings, the displayed equations and the selection reset. */
    private void equations(Appl2Model am) {
        List<Object> modeMakers = new ArrayList<>();
        addAll(modeMakers, ctx.getFeatureMakers(), extras.toArray());
        for (Object m : modeMakers) featureMaker(m, am, null);
        for (PhysicsFeature pf : nodes) {
            ai f = pf.definition();
            List<Object> makers = all(f, sp("b", () -> f.b(pf, ectx), PhysicsFeature.class, e.class), sp("createFeatureMakers", () -> f.createFeatureMakers(pf, ctx), PhysicsFeature.class, ModelContext.class),
                    sp("selectActiveInterfaces", () -> f.selectActiveInterfaces(pf, ctx), PhysicsFeature.class, ModelContext.class), sp("getSubFeatures", () -> f.getSubFeatures(pf, ctx), PhysicsFeature.class, ModelContext.class),
                    sp("getPhysicalQuantities", () -> f.getPhysicalQuantities(pf, ctx), PhysicsFeature.class, ModelContext.class), sp("getVariables", () -> f.getVariables(pf, ctx), PhysicsFeature.class, ModelContext.class),
                    sp("getContributors", () -> f.getContributors(pf, ctx), PhysicsFeature.class, ModelContext.class));
            for (Object m : makers) featureMaker(m, am, pf);
            f.createCoupling(am, ctx, pf);
            f.postBuild(am, ctx, pf);
            EquationDefinition shown = (EquationDefinition) one(f, sp("a", () -> f.a(study, pf, ectx), StudyFeature.class, PhysicsFeature.class, e.class),
                    sp("createEquations", () -> f.createEquations(study, pf, ctx), StudyFeature.class, PhysicsFeature.class, ModelContext.class),
                    sp("createStudySettings", () -> f.createStudySettings(study, pf, ctx), StudyFeature.class, PhysicsFeature.class, ModelContext.class),
                    sp("createStudyBalance", () -> f.createStudyBalance(study, pf, ctx), StudyFeature.class, PhysicsFeature.class, ModelContext.class));
            if (shown != null) report.addAll("equation display", prefixed(pf.tag(), shown.formulas()));
            f.b(pf, new ArrayList<>());
            if (f instanceof PhysicsInterfaceBase) ((PhysicsInterfaceBase) f).resetSelection(pf, new ArrayList<LicenseEntry>());
        }
    }

    private void featureMaker(Object m, Appl2Model am, PhysicsFeature pf) {
        if (m instanceof ad) { ((ad) m).b(am, ectx, pf); }
        if (m instanceof QuantityProvider) ((QuantityProvider) m).addEquations(am, ctx, pf);
        if (m instanceof VariableProvider) ((VariableProvider) m).defineEquations(am, ctx, pf);
        if (m instanceof PhysicsContributor) ((PhysicsContributor) m).createModelEquations(am, ctx, pf);
        if (m instanceof ad) { ((ad) m).c(am, ectx, pf); }
        if (m instanceof QuantityProvider) ((QuantityProvider) m).addConstraints(am, ctx, pf);
        if (m instanceof VariableProvider) ((VariableProvider) m).defineConstraints(am, ctx, pf);
        if (m instanceof PhysicsContributor) ((PhysicsContributor) m).onModelCreated(am, ctx, pf);
    }

    /** Step 7: the initial values an initial-values feature sets. */
    private void initialValues(PhysicsFeature pf) {
        ai f = pf.definition();
        if (f instanceof InitialValuesFeature) {
            DefaultValues values = new DefaultValues();
            ((InitialValuesFeature) f).setInitialValues(values, ctx);
            report.addAll("initial values", values.lines());
        }
        if (f instanceof InitialValues) {
            ValueAssigner values = new ValueAssigner();
            ((InitialValues) f).setValues(values, ctx);
            report.addAll("initial values", values.lines());
        }
    }

    private static List<String> prefixed(String tag, List<String> lines) {
        List<String> out = new ArrayList<>();
        for (String l : lines) out.add(tag + ": " + l);
        return out;
    }

    @SafeVarargs
    private static <T> T first(T... options) {
        for (T o : options) if (o != null) return o;
        return null;
    }

    private static void addAll(List<Object> list, Object[]... arrays) {
        for (Object[] a : arrays) if (a != null) for (Object o : a) if (o != null) list.add(o);
    }

    private static Object[] nonNull(Object[] a) { return a == null ? new Object[0] : a; }
}
