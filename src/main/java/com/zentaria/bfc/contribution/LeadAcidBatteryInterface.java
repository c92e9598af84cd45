/*
 * Defines a lead-acid electrode reaction node whose charge flag selects one of two default
 * stoichiometric sets. The flag is also handed to every ElectrodeKineticsFeature it creates.
 * Settings come from createFeatures and the ParameterBuilder callbacks, which describe seven
 * parameters and set their defaults. defineVariables registers nm for each node, and the study
 * settings show the overpotential definition. getDelegates, createFeatures and getResourceLinks
 * each build a new ElectrodeKineticsFeature with the same four arguments instead of sharing one.
 */
package com.zentaria.bfc.contribution;

import com.zentaria.applapi.Appl2Model;
import com.zentaria.applapi.FeatureComponent;
import com.zentaria.applapi.ModelContext;
import com.zentaria.applapi.ParameterBuilder;
import com.zentaria.applapi.ResourceLink;
import com.zentaria.applapi.SettingsProvider;
import com.zentaria.applapi.StudyConstraints;
import com.zentaria.applapi.util.MaterialSelector;
import com.zentaria.applapi.util.QuantitySelector;
import com.zentaria.bfc.electrochemistry2.PorousElectrodeReaction;
import com.zentaria.bfc.equations.OverpotentialDefinition;
import com.zentaria.bfc.physics.ElectrodeKineticsFeature;
import com.zentaria.bfc.physics.OverpotentialVariables;
import com.zentaria.bfc.util.BFCDB;
import com.zentaria.model.applapi.VariableInfo;
import com.zentaria.model.internal.StudyFeature;
import com.zentaria.model.internal.physics.PhysicalQuantityID;
import com.zentaria.model.internal.physics.PhysicsFeature;
import com.zentaria.util.exceptions.FlException;

import java.util.Iterator;

public class LeadAcidBatteryInterface extends PorousElectrodeReaction implements SettingsProvider,FeatureComponent {

    /**
     * Set once in the constructor. PorousElectrodeInterface passes its positiveElectrode flag
     * here.
     */
    private final boolean charge;

    public LeadAcidBatteryInterface(ModelContext context,boolean charge) {
        super(context);
        this.charge = charge;
    }

    @Override
    public FeatureComponent[] getDelegates(PhysicsFeature physicsFeature, ModelContext context) throws FlException {
        // The delegates are this node, the kinetics feature, and overpotential variables built
        // with both flags false.
        return new FeatureComponent[]{this,new ElectrodeKineticsFeature(BFCDB.Res.LeadAcidInsertionCharge,BFCDB.Res.LeadAcidInsertionDischarge,BFCDB.Res.LeadAcidBattery.name(),charge),new OverpotentialVariables(false,false)};
    }

    @Override
    protected SettingsProvider[] createFeatures() {
        // Only the first QuantitySelector found is changed. If none exists, temperature stays as
        // it is and the method carries on.
        Iterator iterator = this.findFeatures(QuantitySelector.class, true).iterator();

        if(iterator.hasNext()) {
            QuantitySelector selector = (QuantitySelector)iterator.next();
            selector.setQuantityEnabled(PhysicalQuantityID.TEMPERATURE, false);
        }

        // This instance is included so that its ParameterBuilder callbacks contribute settings.
        return new SettingsProvider[]{new ElectrodeKineticsFeature(BFCDB.Res.LeadAcidInsertionCharge,BFCDB.Res.LeadAcidInsertionDischarge,BFCDB.Res.LeadAcidBattery.name(),charge),new MaterialSelector(BFCDB.Res.MaterialOption),this};
    }

    @Override
    protected ResourceLink[] getResourceLinks() {
        return new ResourceLink[]{new ElectrodeKineticsFeature(BFCDB.Res.LeadAcidInsertionCharge,BFCDB.Res.LeadAcidInsertionDischarge,BFCDB.Res.LeadAcidBattery.name(),charge)};
    }

    public void addParameters(ParameterBuilder parameterBuilder, ModelContext modelContext) {

    }

    // stoichiometric coefficients of the reacting species
    public void setDefaultValues(ParameterBuilder builder, ModelContext modelContext) {
        // The two sets differ in which solid has nonzero coefficients. With charge true, vPb is 0,
        // vPbO2 is -1 and vPbSO4 is 1. With charge false, vPbO2 and vH2O are 0, vPb is 1 and
        // vPbSO4 is -1.
        if (charge){
            builder.setDefault(BFCDB.Var.vHplus.name(), "-3");
            builder.setDefault(BFCDB.Var.vHSO4Minus.name(), "-1");
            builder.setDefault(BFCDB.Var.vH2O.name(), "2");
            builder.setDefault(BFCDB.Var.vPb.name(), "0");
            builder.setDefault(BFCDB.Var.vPbO2.name(), "-1");
            builder.setDefault(BFCDB.Var.vPbSO4.name(), "1");
        }else{
            builder.setDefault(BFCDB.Var.vHplus.name(), "-1");
            builder.setDefault(BFCDB.Var.vHSO4Minus.name(), "1");
            builder.setDefault(BFCDB.Var.vH2O.name(), "0");
            builder.setDefault(BFCDB.Var.vPb.name(), "1");
            builder.setDefault(BFCDB.Var.vPbO2.name(), "0");
            builder.setDefault(BFCDB.Var.vPbSO4.name(), "-1");
        }
        // nm defaults to 2 whatever the charge flag is.
        builder.setDefault(BFCDB.Var.nm.name(), "2");
    }

    public void addExtraSettings(ParameterBuilder parameterBuilder, ModelContext modelContext) {

    }

    public void addDescriptions(ParameterBuilder builder, ModelContext modelContext) {
        // Describes the same seven names that setDefaultValues fills in.
        builder.addVariable(BFCDB.Var.vHplus);
        builder.addVariable(BFCDB.Var.vHSO4Minus);
        builder.addVariable(BFCDB.Var.vH2O);
        builder.addVariable(BFCDB.Var.vPb);
        builder.addVariable(BFCDB.Var.vPbO2);
        builder.addVariable(BFCDB.Var.vPbSO4);
        builder.addVariable(BFCDB.Var.nm);
    }

    public void addSelectableResources(ParameterBuilder parameterBuilder, ModelContext modelContext) {

    }


    public void defineVariables(Appl2Model model, ModelContext context, PhysicsFeature physicsFeature) {
        String index = "_" + physicsFeature.tag();
        // The returned expression is discarded. The call registers nm under the "_" + tag suffix
        // and hides it from plots.
        model.featureParameter(BFCDB.Var.nm.name(), index, physicsFeature, new VariableInfo[]{model.variableInfo().doPlot(false)});
    }

    @Override
    public StudyConstraints createStudySettings(StudyFeature study, PhysicsFeature physicsFeature, ModelContext context) {
        StudyConstraints constraints = new StudyConstraints();
        // The three false flags are passed to OverpotentialDefinition unchanged.
        constraints.add(new OverpotentialDefinition(context, study, false, false, false));
        return constraints;
    }
}
