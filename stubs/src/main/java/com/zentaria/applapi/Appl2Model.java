// Stand-in for the host's model builder of one interface and study: hands out expression handles and records, in order, every variable, equation, constraint, coupling and initial value the plug-in defines.
package com.zentaria.applapi;

import com.zentaria.applapi.util.ComponentRef;
import com.zentaria.applapi.util.FrameSpec;
import com.zentaria.applapi.util.VectorUtil;
import com.zentaria.applapi.util.ap;
import com.zentaria.applapi.variables.Expression;
import com.zentaria.applapi.variables.h;
import com.zentaria.applapi.variables.VariableDB;
import com.zentaria.applapi.variables.k;
import com.zentaria.model.analysis.AnalysisID;
import com.zentaria.model.applapi.SimpleSelection;
import com.zentaria.model.applapi.VariableDataBase;
import com.zentaria.model.applapi.VariableInfo;
import com.zentaria.model.internal.Cpl;
import com.zentaria.model.internal.FrameType;
import com.zentaria.model.internal.Init;
import com.zentaria.model.internal.Ode;
import com.zentaria.model.internal.Selection;
import com.zentaria.model.internal.physics.IPhysicalQuantity;
import com.zentaria.model.internal.physics.PhysicalConstantID;
import com.zentaria.model.internal.physics.Physics;
import com.zentaria.model.internal.physics.PhysicsFeature;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

/**
 * The plug-in calls every service under a one-letter name and, in newer code, under one or more
 * readable names; each readable name calls its one-letter twin.
 */
public class Appl2Model {
    /** How a variable definition is combined with others and where it is visible. */
    public enum VarAssign {
        /** Adds to the other definitions of the variable instead of replacing them. */
        Add, ADD, ACCUMULATE,
        /** Replaces the other definitions. */
        SET,
        /** A default that other definitions override. */
        d, DEFAULT,
        /** Local to the defining feature. */
        f, LOCAL,
        /** Kept out of the variable lists. */
        Hidden,
        /** A source term. */
        Source,
        /** Defined once for the whole model, not on geometric entities. */
        GLOBAL,
        /** Made known to other interfaces. */
        EXPORT,
        /** Used as a constraint. */
        CONSTRAINT,
        /** The plug-in gives this mode no meaning; it is printed as set. */
        c;

        /** Marks the mode on variable options, where the options have a matching setting. */
        void mark(VariableInfo info) {
            switch (this) {
                case Add, ADD, ACCUMULATE -> info.add(true);
                case SET -> info.add(false);
                case Hidden -> info.setHide(true);
                case Source -> info.rightHandSide(true);
                case EXPORT -> info.announce(true);
                default -> { }
            }
        }
    }

    private final ModelContext ctx;
    private final AnalysisID study;

    private final List<String> variables = new ArrayList<>();
    private final List<String> equations = new ArrayList<>();
    private final List<String> constraints = new ArrayList<>();
    /** Coupling operators (printed with their properties as finally set) and function names. */
    private final List<Object> couplings = new ArrayList<>();
    private final List<Init> inits = new ArrayList<>();
    private final Map<String, Ode> odes = new LinkedHashMap<>();

    public Appl2Model(ModelContext ctx, AnalysisID study) {
        this.ctx = ctx;
        this.study = study;
    }

    // ------------------------------------------------------------------ what the host prints

    /** Variable definitions and declared unknowns, one line each: name = expression (on selection) [options]. */
    public List<String> variables() { return new ArrayList<>(variables); }

    /** Weak contributions and ODEs, one line each. */
    public List<String> equations() { return new ArrayList<>(equations); }

    /** Constraints, one line each: expression = 0. */
    public List<String> constraints() { return new ArrayList<>(constraints); }

    /** Coupling operators and the function names they are registered under. */
    public List<String> couplings() {
        List<String> r = new ArrayList<>();
        for (Object o : couplings) r.add(o.toString());
        return r;
    }

    /** Initial values, one line each. */
    public List<String> initialValues() {
        List<String> r = new ArrayList<>();
        for (Init init : inits) if (!init.toString().isEmpty()) r.addAll(Arrays.asList(init.toString().split("\n")));
        return r;
    }

    // ------------------------------------------------------------------ queries

    /** True when the study is the given analysis type. */
    public boolean a(AnalysisID id) { return id.equals(study); }

    /** True when the study is one of the given analysis types. */
    public boolean a(AnalysisID[] ids) { return Arrays.asList(ids).contains(study); }
    public boolean isAnalysis(AnalysisID[] ids) { return a(ids); }

    /** The space dimension. */
    public int e() { return ctx.getNSDims(); }

    /** The frame the interface works in. */
    public FrameType i() { return ctx.getSelectedFrameType(); }
    public FrameType getEntityDim() { return i(); }

    /** The equation set the interface's equations are written in. */
    public ap j() { return new ap(i(), e()); }
    public ap frame() { return j(); }
    public ap getFrame() { return j(); }
    public ap getWeakContext() { return j(); }

    /** The equation sets: one per domain group; the stand-in's one geometry is one group. */
    public ap[] k() { return new ap[] { j() }; }
    public ComponentRef[] getComponents() { return k(); }
    public FrameSpec[] frames() { return k(); }

    /** The prefix that scopes the interface's variable names. */
    public String q() {
        Physics mode = ctx.getModelApplMode();
        return mode == null ? "" : mode.identifierDot();
    }
    public String scopePrefix() { return q(); }

    /** The global scope: variables with no geometric entities. */
    public Selection n() {
        SimpleSelection global = new SimpleSelection(new Selection(0));
        global.global();
        return global;
    }
    public Selection defaultScope() { return n(); }

    /** The level coupling operators are defined on: the stand-in has one geometry, level 0. */
    public int d() { return 0; }
    public int couplingLevel() { return d(); }

    /** The time variable. */
    public k getTime() { return new k("t"); }

    // ------------------------------------------------------------------ variable options

    public VariableInfo f() { return new VariableInfo(); }
    public VariableInfo info() { return f(); }
    public VariableInfo varInfo() { return f(); }
    public VariableInfo variableInfo() { return f(); }
    public VariableInfo newVariableInfo() { return f(); }
    public VariableInfo variableOptions() { return f(); }

    /** Options for an unknown living on entities of the given dimension. */
    public VariableInfo a(int dims) { return VariableInfo.shape(dims, null); }

    // ------------------------------------------------------------------ references

    /** The dependent variable of the interface's field of that quantity, or null when it has none. */
    public h a(IPhysicalQuantity quantity) { return a(quantity, new String[0]); }

    /** The dependent variable of that quantity: the named component, or the first one when none is named. */
    public h a(IPhysicalQuantity quantity, String[] component) {
        h[] all = getDependentVariables(quantity);
        if (all.length == 0) return null;
        if (component.length > 0)
            for (h u : all) if (u.toString().equals(component[0])) return u;
        return all[0];
    }
    public h quantity(IPhysicalQuantity quantity) { return a(quantity); }
    public h quantity(IPhysicalQuantity quantity, String[] component) { return a(quantity, component); }
    public h getQuantity(IPhysicalQuantity quantity, String[] component) { return a(quantity, component); }
    public h getDependentVariable(IPhysicalQuantity quantity, String[] component) { return a(quantity, component); }

    /** The dependent variables of the interface's field of that quantity, one per component. */
    public h[] getDependentVariables(IPhysicalQuantity quantity) {
        String[] names = d.a(ctx, quantity);
        h[] r = new h[names.length];
        for (int i = 0; i < names.length; i++) r[i] = new h(j(), names[i]);
        return r;
    }

    /** The interface's variable of that name; a host API variable under the host's name, outside the interface's scope. */
    public k a(VariableDataBase var) { return new k((var instanceof VariableDB.ApiVar ? "" : q()) + var.name()); }
    public k variable(VariableDataBase var) { return a(var); }
    public k varRef(VariableDataBase var) { return a(var); }
    public k getVariable(VariableDataBase var) { return a(var); }
    public k apiVariable(VariableDataBase var) { return a(var); }
    public k getApiVariable(VariableDataBase var) { return a(var); }

    /** The interface's variable of that name with a suffix, such as a feature tag. */
    public k a(VariableDataBase var, String suffix, Selection where) { return new k(q() + var.name() + suffix); }
    public k featureVariable(VariableDataBase var, String suffix, Selection where) { return a(var, suffix, where); }
    public k getFeatureVariable(VariableDataBase var, String suffix, Selection where) { return a(var, suffix, where); }
    public k getLocalVariable(VariableDataBase var, String suffix, Selection where) { return a(var, suffix, where); }
    public k variableRef(VariableDataBase var, String suffix, Selection where) { return a(var, suffix, where); }
    public k getVariable(VariableDataBase var, String suffix, Selection where) { return a(var, suffix, where); }
    public k scopedReference(VariableDataBase var, String suffix, Selection where) { return a(var, suffix, where); }

    /** A physical constant, by its symbol. */
    public k a(PhysicalConstantID constant) { return new k(constant.symbol().replace("\\[", "").replace("\\]", "")); }
    public k constant(PhysicalConstantID constant) { return a(constant); }
    public k getConstant(PhysicalConstantID constant) { return a(constant); }

    // ------------------------------------------------------------------ feature parameters and material properties

    /** Defines the feature's setting of that name as a variable on the feature's selection. */
    public k a(String name, PhysicsFeature feature) { return a(name, feature, f()); }
    public k parameter(String name, PhysicsFeature feature) { return a(name, feature); }
    public k featureParameter(String name, PhysicsFeature feature) { return a(name, feature); }
    public k getFeatureParameter(String name, PhysicsFeature feature) { return a(name, feature); }
    public k getFeatureVariable(String name, PhysicsFeature feature) { return a(name, feature); }
    public k getParameter(String name, PhysicsFeature feature) { return a(name, feature); }
    public k featureExpression(String name, PhysicsFeature feature) { return a(name, feature); }
    public k quantityVariable(String name, PhysicsFeature feature) { return a(name, feature); }

    /** Defines the feature's setting of that name as a variable, with options. */
    public k a(String name, PhysicsFeature feature, VariableInfo options) {
        return setting(q() + name, feature, name, bracket(options));
    }
    public k featureParameterWithInfo(String name, PhysicsFeature feature, VariableInfo options) { return a(name, feature, options); }
    public k getFeatureVariable(String name, PhysicsFeature feature, VariableInfo options) { return a(name, feature, options); }
    public k featureVariable(String name, PhysicsFeature feature, VariableInfo options) { return a(name, feature, options); }

    /** Defines the feature's setting of that name as a variable named with a suffix. */
    public k parameter(String name, String suffix, PhysicsFeature feature, VariableInfo... options) {
        return setting(q() + name + suffix, feature, name, bracket((Object[]) options));
    }
    public k featureParameter(String name, String suffix, PhysicsFeature feature, VariableInfo... options) {
        return parameter(name, suffix, feature, options);
    }

    /** Defines one component of the feature's vector setting as a variable named with a suffix. */
    public void addComponentVariable(String name, int index, String suffix, PhysicsFeature feature, VariableInfo options) {
        k[] components = VectorUtil.components(new Expression(setting(feature, name)));
        define(q() + name + suffix, index < components.length ? components[index] : new k("0"), feature.selection(), null, bracket(options));
    }

    /** Defines a material property as a variable: the feature's own value when set, else the material's. */
    public k a(VariableDataBase var, PhysicsFeature feature, VarAssign... assigns) {
        String value = feature.getString(var.name());
        return define(q() + var.name(), new Expression(value != null ? value : "mat." + var.name()), feature.selection(), null, bracket((Object[]) assigns));
    }
    public k materialVariable(VariableDataBase var, PhysicsFeature feature, VarAssign[] assigns) { return a(var, feature, assigns); }

    /** Defines a parameter of a material property model; the stand-in has no material library, so it is read as a(...) reads a property. */
    public k b(VariableDataBase var, PhysicsFeature feature, VarAssign... assigns) { return a(var, feature, assigns); }

    // ------------------------------------------------------------------ variable definitions

    public k a(VariableDataBase var, k expr, Selection where, VarAssign... assigns) {
        return define(q() + var.name(), expr, where, null, bracket((Object[]) assigns));
    }
    public k defineVariable(VariableDataBase var, Expression expr, Selection where, VarAssign... assigns) {
        return define(q() + var.name(), expr, where, null, bracket((Object[]) assigns));
    }
    public k assignVariable(VariableDataBase var, Expression expr, Selection where, VarAssign[] assigns) { return defineVariable(var, expr, where, assigns); }
    public k defineAssigned(VariableDataBase var, Expression expr, Selection where, VarAssign[] assigns) { return defineVariable(var, expr, where, assigns); }

    public k a(VariableDataBase var, k expr, Selection where, VariableInfo options) {
        return define(q() + var.name(), expr, where, null, bracket(options));
    }
    public k defineVariable(VariableDataBase var, Expression expr, Selection where, VariableInfo options) {
        return define(q() + var.name(), expr, where, null, bracket(options));
    }

    /** Defines the variable in one equation set. */
    public k a(VariableDataBase var, k expr, Selection where, ap set, VariableInfo options) {
        return define(q() + var.name(), expr, where, set, bracket(options));
    }
    public k defineFrameVariable(VariableDataBase var, Expression expr, Selection where, FrameSpec frame, VariableInfo options) {
        return define(q() + var.name(), expr, where, frame, bracket(options));
    }

    /** Defines the variable named with a suffix. */
    public k a(VariableDataBase var, String suffix, k expr, Selection where, VariableInfo... options) {
        return define(q() + var.name() + suffix, expr, where, null, bracket((Object[]) options));
    }
    public k defineVariable(VariableDataBase var, String suffix, Expression expr, Selection where, VariableInfo... options) {
        return define(q() + var.name() + suffix, expr, where, null, bracket((Object[]) options));
    }

    /** Defines the variable named with a suffix in one equation set. */
    public k a(VariableDataBase var, String suffix, k expr, Selection where, ap set, VariableInfo... options) {
        return define(q() + var.name() + suffix, expr, where, set, bracket((Object[]) options));
    }

    /** Defines a global variable named with a suffix. */
    public k a(VariableDataBase var, String suffix, k expr, VariableInfo options) {
        return define(q() + var.name() + suffix, expr, n(), null, bracket(options));
    }
    public k defineScoped(VariableDataBase var, String suffix, Expression expr, VariableInfo options) {
        return define(q() + var.name() + suffix, expr, n(), null, bracket(options));
    }
    public k defineGlobal(VariableDataBase var, Expression expr, String suffix, VarAssign[] assigns) {
        return define(q() + var.name() + suffix, expr, n(), null, bracket((Object[]) assigns));
    }

    /** Declares an unknown (a dependent variable) on the selection. */
    public void a(k unknown, Selection where, VariableInfo options) {
        variables.add(unknown + ": dependent variable (on " + where + ")" + bracket(options));
    }

    // ------------------------------------------------------------------ equations and constraints

    /** Adds a weak contribution on the selection. */
    public void a(k weak, Selection where) { weak(weak, where, null, ""); }
    public void addWeak(Expression weak, Selection where) { weak(weak, where, null, ""); }
    public void addWeakContribution(Expression weak, Selection where) { weak(weak, where, null, ""); }
    public void addWeakTerm(Expression weak, Selection where) { weak(weak, where, null, ""); }

    /** Adds a weak contribution on the selection, with the given flags. */
    public void a(k weak, Selection where, boolean[] flags) { weak(weak, where, null, flags(flags)); }
    public void addContribution(Expression weak, Selection where, boolean[] flags) { weak(weak, where, null, flags(flags)); }

    /** Adds a weak contribution to one equation set. */
    public void a(k weak, Selection where, ap set) { weak(weak, where, set, ""); }
    public void addContribution(Expression weak, Selection where, ComponentRef set) { weak(weak, where, set, ""); }

    /** Adds the constraint expr = 0 on the selection. */
    public void b(k expr, Selection where, VariableInfo options) {
        constraints.add("constraint: " + expr + " = 0 (on " + where + ")" + bracket(options));
    }

    /** The ODE group of that name; with share, the group already made under the name is handed back. */
    public Ode a(String group, boolean share) {
        if (share && odes.containsKey(group)) return odes.get(group);
        Ode ode = new Ode(group);
        odes.put(group, ode);
        return ode;
    }

    /** Adds global state variables to the ODE group, each with its equation (equation = 0). */
    public void a(Ode group, String[] states, Vector<?> equations) {
        for (int i = 0; i < states.length; i++)
            this.equations.add("ode " + group + ": " + states[i] + ": " + (i < equations.size() ? equations.get(i) : "?") + " = 0");
    }

    /** A new initial-value node, on the interface's domains until the plug-in narrows it. */
    public Init b() {
        Init init = new Init(new Selection(e()));
        inits.add(init);
        return init;
    }

    // ------------------------------------------------------------------ couplings

    /** An integration operator over the selection it is later registered on. */
    public Cpl a(String name, FrameType frame, int level, boolean global) {
        Cpl cpl = new Cpl("integration", name, frame, level, "root." + q(), q());
        cpl.set("global", String.valueOf(global));
        couplings.add(cpl);
        return cpl;
    }
    public Cpl integrationOperator(String name, FrameType frame, int level, boolean global) { return a(name, frame, level, global); }

    /** The table of functions the model knows: here the model builder itself, which records them. */
    public Appl2Model m() { return this; }
    public Appl2Model functionTable() { return m(); }

    /** Registers function names: an operator under its full and its short scope. */
    public void addFunctions(String... names) {
        couplings.add("function " + String.join(", ", names));
    }

    // ------------------------------------------------------------------ recording

    private k define(String name, Expression expr, Selection where, FrameSpec set, String options) {
        String line = name + " = " + expr + " (on " + where + (set == null ? "" : ", " + set) + ")" + options;
        if (!variables.contains(line)) variables.add(line);
        return new k(name);
    }

    private void weak(Expression weak, Selection where, FrameSpec set, String flags) {
        String on = where + (set == null ? "" : ", " + set);
        String form = weak.toString();
        equations.add("weak: " + form + " (on " + on + ")" + flags);
    }

    /**
     * Defines the variable as the feature's setting; a setting written out as a vector {a,b,...} is
     * referred to component by component, as variable[1], variable[2], ...
     */
    private k setting(String variable, PhysicsFeature feature, String name, String options) {
        k value = new k(setting(feature, name));
        k ref = define(variable, value, feature.selection(), null, options);
        int n = VectorUtil.components(value).length;
        if (n == 1) return ref;
        StringBuilder sb = new StringBuilder("{");
        for (int i = 1; i <= n; i++) sb.append(i == 1 ? "" : ",").append(variable).append('[').append(i).append(']');
        return new k(sb.append('}').toString());
    }

    private static String setting(PhysicsFeature feature, String name) {
        String value = feature.getString(name);
        return value == null ? "<unset " + name + ">" : value;
    }

    private static String bracket(Object... options) {
        StringBuilder sb = new StringBuilder();
        for (Object o : options) {
            String s = String.valueOf(o);
            if (!s.isEmpty()) sb.append(sb.length() == 0 ? "" : ", ").append(s);
        }
        return sb.length() == 0 ? "" : " [" + sb + "]";
    }

    private static String flags(boolean[] flags) {
        return flags.length == 0 ? "" : " " + Arrays.toString(flags);
    }
}
