/*
 * Adds per-species source terms for a physical quantity to the weak form, scaled by user
 * coefficients and a reaction rate. defineSettings creates the bg factor and a vector setting cl
 * with one entry per component. applySettings zeroes cl, labels each entry with its component name
 * and sets bg to 1. createModelVariables exposes each cl component as a feature-tagged variable.
 * createModelEquations then adds, for each dependent variable whose first component is not zero,
 * the weak term −cl_i·test(u_i)·rate/(F·bg). The alternate flag chooses whether the rate is aA or
 * ay.
 */
package com.zentaria.bfc.electrochemistry;

import com.zentaria.applapi.AnalysisTypeCheck;
import com.zentaria.applapi.Appl2Model;
import com.zentaria.applapi.ModelContext;
import com.zentaria.applapi.ModelContributor;
import com.zentaria.applapi.PhysicsContributor;
import com.zentaria.applapi.SettingsHandler;
import com.zentaria.applapi.SettingsList;
import com.zentaria.applapi.util.VectorUtil;
import com.zentaria.applapi.variables.DependentVariable;
import com.zentaria.applapi.variables.VariableExpression;
import com.zentaria.model.applapi.VariableInfo;
import com.zentaria.model.internal.physics.IPhysicalQuantity;
import com.zentaria.model.internal.physics.PhysicalConstantID;
import com.zentaria.model.internal.physics.PhysicsFeature;
import com.zentaria.model.param.VectorSpec;
import com.zentaria.transport.util.MassTransportDB;

import java.util.Arrays;

public class SpeciesVariables implements PhysicsContributor, SettingsHandler, ModelContributor {
    private IPhysicalQuantity quantity = null;
    /**
     * False selects the aA rate in createModelEquations, and true selects ay. The one-argument
     * constructor leaves it false.
     */
    private boolean alternate = false;

    public SpeciesVariables(IPhysicalQuantity quantity) {
        this.quantity = quantity;
    }

    public SpeciesVariables(IPhysicalQuantity quantity, boolean alternate) {
        this.quantity = quantity;
        this.alternate = alternate;
    }

    public void initSettings(SettingsList settings, ModelContext context) {
    }

    public void applySettings(SettingsList settings, ModelContext context) {
        // One default and one symbol are made per component name. For components A and B, cl
        // becomes {"0","0"} and the symbols become cl's symbol followed by _\textrm{A} and
        // _\textrm{B}.
        String[] names = AnalysisTypeCheck.getComponentNames(context, this.quantity);
        String[] defaults = new String[names.length];
        Arrays.fill(defaults, "0");
        String[] symbols = new String[names.length];

        for(int index = 0; index < names.length; ++index) {
            symbols[index] = MassTransportDB.Var.cl.symbol() + "_\\textrm{" + names[index] + "}";
        }

        settings.setValues(MassTransportDB.Var.cl.name(), defaults);
        settings.get(MassTransportDB.Var.cl.name()).setSymbol(symbols);
        settings.setValue(MassTransportDB.Var.bg.name(), "1");
    }

    public void onSettingsLoaded(SettingsList settings, ModelContext context) {
    }

    public void defineSettings(SettingsList settings, ModelContext context) {
        int count = AnalysisTypeCheck.getComponentCount(context, this.quantity);
        settings.add(MassTransportDB.Var.bg);
        // The cl vector length is the component count, which should match the names used in
        // applySettings so that setValues and setSymbol fill every entry.
        settings.addVector(MassTransportDB.Var.cl.name(), new VectorSpec(count, MassTransportDB.Var.cl.descr(), MassTransportDB.Var.cl.symbol()))
                .setDimension(MassTransportDB.Var.cl.dimension());
    }

    public void finishSettings(SettingsList settings, ModelContext context) {
    }

    public void createModelVariables(Appl2Model model, ModelContext context, PhysicsFeature feature) {
        String[] names = AnalysisTypeCheck.getComponentNames(context, this.quantity);
        DependentVariable[] variables = model.getDependentVariables(this.quantity);
        // The suffix ties the variables to this feature. For feature tag r1 and component A, the
        // component variable suffix is _A_r1.
        String suffix = "_" + feature.tag();

        for(int index = 0; index < variables.length; ++index) {
            // names is indexed by the dependent-variable index, so it must have at least as many
            // entries as there are dependent variables.
            String group = MassTransportDB.Res.aU.descr() + "#" + names[index];
            VariableInfo info = model.variableInfo().group(group);
            model.addComponentVariable(MassTransportDB.Var.cl.name(), index, "_" + names[index] + suffix, feature, info.add(true));
        }

    }

    public void createModelEquations(Appl2Model model, ModelContext context, PhysicsFeature feature) {
        VariableExpression faraday = model.getConstant(PhysicalConstantID.FARADAY_CONSTANT);
        DependentVariable[] variables = model.getDependentVariables(this.quantity);
        VariableExpression[] coefficients = VectorUtil.components(model.getParameter(MassTransportDB.Var.cl.name(), feature));
        // bg divides the term together with the Faraday constant. Its default of 1 leaves the term
        // as coefficient times rate over F.
        VariableExpression factor = model.getParameter(MassTransportDB.Var.bg.name(), feature);
        VariableExpression rate = null;
        String suffix = "_" + feature.tag();
        if (!this.alternate) {
            rate = model.getFeatureVariable(MassTransportDB.Var.aA, suffix, feature.selection());
        } else {
            rate = model.getFeatureVariable(MassTransportDB.Var.ay, suffix, feature.selection());
        }

        // one weak contribution per dependent variable whose first component is not zero
        for(int index = 0; index < variables.length; ++index) {
            if (!((VariableExpression)variables[index]).component(0).isZero()) {
                // With cl_i = 2, bg = 1 and rate r, the added term is −2·test(u_i)·r/F, converted
                // to the dimension of the current entity within the model's maximum dimension.
                model.addWeakTerm(coefficients[index].times(((VariableExpression)variables[index]).testFunction()).divide(faraday.times(factor)).times(rate).negate().toDimension(context.getSDim(model.getEntityDim()), context.getSDimMax()), feature.selection());
            }
        }

    }

    public void onModelCreated(Appl2Model model, ModelContext context, PhysicsFeature feature) {
    }
}
