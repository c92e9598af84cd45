// Stand-in for the host's feature root: names the feature and declares every feature callback of every spelling as a default.
package com.zentaria.applapi;

import com.zentaria.applapi.util.ah;
import com.zentaria.model.applapi.IApplFeature;
import com.zentaria.model.applapi.IApplMode;
import com.zentaria.model.applapi.ResourceDataBase;
import com.zentaria.model.internal.StudyFeature;
import com.zentaria.model.internal.events.ModelEventManager;
import com.zentaria.model.internal.physics.PhysicsFeature;
import com.zentaria.util.license.LicenseType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public abstract class ai implements InterfaceFeature, SubFeature, IApplFeature {
    private final String name;
    private final String descr;
    private final String shortName;
    private final ModelContext context;
    private final ah modelInputs = new ah();
    private List<ai> subFeatures;

    public ai(String name, String descr, String shortName, ModelContext ctx) {
        this.name = name;
        this.descr = descr;
        this.shortName = shortName;
        this.context = ctx;
    }

    public ai(ResourceDataBase res, ModelContext ctx) {
        this(res.name(), res.descr(), res.shortName(), ctx);
    }

    public ai(ModelContext ctx) {
        this(null, null, null, ctx);
    }

    /** The feature's name, description, tag and context, as the host reads them. */
    public String featureName() { return name != null ? name : getClass().getSimpleName(); }
    public String featureDescr() { return descr; }
    public String featureTag() { return shortName != null ? shortName : featureName(); }
    public ModelContext featureContext() { return context; }
    public String getShortName() { return featureTag(); }
    public String getDescr() { return descr; }
    /** The host's own model-input setting of the feature (temperature and other inputs it reads). */
    public ah modelInputs() { return modelInputs; }

    /** The sub-features, from the sub-feature callback, made once. */
    public List<ai> subFeatures() {
        if (subFeatures == null) {
            subFeatures = new ArrayList<>();
            if (context != null) {
                Object[] subs = (Object[]) Spellings.one(this, Spellings.sp("a", () -> a(context.asE()), e.class),
                        Spellings.sp("createSubFeatures", () -> createSubFeatures(context), ModelContext.class),
                        Spellings.sp("createSubInterfaces", () -> createSubInterfaces(context), ModelContext.class));
                if (subs != null) for (Object o : subs) subFeatures.add((ai) o);
            }
        }
        return subFeatures;
    }

    /** The sub-feature with that name; an unknown name is an error, as in the host. */
    protected ai c(String name) {
        for (ai f : subFeatures()) if (f.featureName().equals(name)) return f;
        throw new IllegalArgumentException("No sub-feature " + name + " in " + featureName());
    }
    protected ai lookupResource(String name) { return c(name); }
    protected ai getSubInterface(String name) { return c(name); }
    protected ai getFeatureType(String name) { return c(name); }
    protected ai findInterface(String name) { return c(name); }
    protected ai getFeatureInfo(String name) { return c(name); }

    /** The feature's own host settings of that type (the model-input setting). */
    protected <T> List<T> a(Class<T> type, boolean all) {
        return type.isInstance(modelInputs) ? Collections.singletonList(type.cast(modelInputs)) : Collections.emptyList();
    }
    protected <T> List<T> findFeatures(Class<T> type, boolean all) { return a(type, all); }
    protected <T> List<T> findDefinitions(Class<T> type, boolean all) { return a(type, all); }
    protected <T> List<T> getHandlers(Class<T> type, boolean all) { return a(type, all); }

    // identity
    public IApplFeature.Type getType() { return null; }
    public LicenseType[] licenseRequirements() { return null; }
    protected LicenseType[] getModeLicenses(IApplMode mode) { return null; }
    public LicenseType[] a_(IApplMode mode) { return null; }
    public String[] getOverwrittenBy(IApplMode mode, int dim) { return null; }
    protected String[] getExcludedTypes(IApplMode mode, int dim) { return null; }
    protected String[] getOwnerInterfaces(IApplMode mode, int dim) { return null; }
    protected String[] getReactionNames(IApplMode mode, int dim) { return null; }
    public boolean includeCoordinateSystemSetting() { return false; }
    public boolean useModelInputs() { return false; }
    protected boolean isPorous() { return false; }

    // where
    protected int[] a(e ctx, int sdim) { return null; }
    public int[] getSpatialDims(ModelContext ctx, int sdim) { return null; }
    public int[] getBoundaryDims(ModelContext ctx, int sdim) { return null; }
    public int[] getDomainIndices(ModelContext ctx, int sdim) { return null; }
    protected int[] getDimensions(ModelContext ctx, int sdim) { return null; }
    public DomainType[] a(int sdim, e ctx) { return null; }
    public DomainType[] getDomainTypes(int sdim, ModelContext ctx) { return null; }
    public Map<String[], DomainType[]> b(PhysicsFeature pf) { return null; }

    // settings
    protected bf[] c() { return null; }
    protected bf[] ae_() { return null; }
    protected SettingsProvider[] getDefaultSettings() { return null; }
    protected DefinitionProvider[] getSettingsHandlers() { return null; }
    protected PropertyGroup[] getSelfDependencies() { return null; }
    protected PropertyGroup[] getDefaultProperties() { return null; }
    protected DefinitionProvider[] getPropertyDefinitions() { return null; }
    protected SettingsProvider[] createFeatures() { return null; }
    protected SettingsHandler[] createMaterialSettings() { return null; }
    public DefinitionProvider[] getPerturbationDefinitions() { return null; }
    public PropertyGroup createSolver() { return null; }
    public SettingsProvider createSettingsProvider() { return null; }
    protected ResourceLink[] getResourceLinks() { return null; }
    protected as[] b() { return null; }
    protected SolverFeature[] createSolverFeatures() { return null; }

    // sub-features
    public ai[] a(e ctx) { return null; }
    public ai[] createSubInterfaces(ModelContext ctx) { return null; }
    public SubFeature[] createSubFeatures(ModelContext ctx) { return null; }
    public void postCreateInit(PhysicsFeature pf) { }
    protected void addEventHooks(ModelEventManager manager, ModelContext ctx, PhysicsFeature pf) { }

    // variable makers
    public l[] a(PhysicsFeature pf, e ctx) { return null; }
    public VariableMaker[] createVariableMakers(PhysicsFeature pf, ModelContext ctx) { return null; }
    public VariableMaker[] getDelegates(PhysicsFeature pf, ModelContext ctx) { return null; }
    public EquationProvider[] createFeatures(PhysicsFeature pf, ModelContext ctx) { return null; }
    public ModelContributor[] getModelContributors(PhysicsFeature pf, ModelContext ctx) { return null; }
    public ContributionDelegate[] getPerturbationDelegates(PhysicsFeature pf, ModelContext ctx) { return null; }

    // feature makers
    public ad[] b(PhysicsFeature pf, e ctx) { return null; }
    public FeatureMaker[] createFeatureMakers(PhysicsFeature pf, ModelContext ctx) { return null; }
    public ActiveInterface[] selectActiveInterfaces(PhysicsFeature pf, ModelContext ctx) { return null; }
    public VariableSource[] getSubFeatures(PhysicsFeature pf, ModelContext ctx) { return null; }
    public QuantityProvider[] getPhysicalQuantities(PhysicsFeature pf, ModelContext ctx) { return null; }
    public VariableProvider[] getVariables(PhysicsFeature pf, ModelContext ctx) { return null; }
    public PhysicsContributor[] getContributors(PhysicsFeature pf, ModelContext ctx) { return null; }

    // build hooks
    public void createIntegrationVariables(Appl2Model am, ModelContext ctx, PhysicsFeature pf) { }
    public void createCoupling(Appl2Model am, ModelContext ctx, PhysicsFeature pf) { }
    public void postBuild(Appl2Model am, ModelContext ctx, PhysicsFeature pf) { }

    // equations
    public bh a(StudyFeature sf, PhysicsFeature pf, e ctx) { return null; }
    public EquationDefinition createEquations(StudyFeature sf, PhysicsFeature pf, ModelContext ctx) { return null; }
    public StudyConstraints createStudySettings(StudyFeature sf, PhysicsFeature pf, ModelContext ctx) { return null; }
    public StudyBalance createStudyBalance(StudyFeature sf, PhysicsFeature pf, ModelContext ctx) { return null; }

    // selection reset
    public boolean b(PhysicsFeature pf, List<com.zentaria.util.license.c> list) { list.clear(); return true; }
}
