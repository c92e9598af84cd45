/*
 * Top-level porous electrode physics interface for a lead-acid cell. The positiveElectrode flag,
 * fixed at construction, decides two things: the charge flag handed to the
 * LeadAcidBatteryInterface sub-interface, and the default velocity-expression choice. getVariables
 * and getDelegates assemble fixed lists of providers and components. createFeatures adds
 * electrolyte and electrode material selectors with their conductivity and diffusion definitions.
 * createStudySettings reads the chosen velocity-expression option back from the feature to decide
 * which velocity field equation to show.
 */
package com.zentaria.bfc.contribution;

import com.zentaria.applapi.FeatureComponent;
import com.zentaria.applapi.ModelContext;
import com.zentaria.applapi.ParameterBuilder;
import com.zentaria.applapi.SettingsProvider;
import com.zentaria.applapi.StudyConstraints;
import com.zentaria.applapi.SubInterface;
import com.zentaria.applapi.VariableProvider;
import com.zentaria.applapi.physics.BasePhysicsInterface;
import com.zentaria.applapi.util.ConductivityDefinition;
import com.zentaria.applapi.util.MaterialSelector;
import com.zentaria.applapi.util.QuantitySelector;
import com.zentaria.applapi.util.VariableDefinition;
import com.zentaria.bfc.electrode.ElectrodeCurrentFeature;
import com.zentaria.bfc.equations.SolidChargeConservation;
import com.zentaria.bfc.leadacid2.LeadAcidEquations;
import com.zentaria.bfc.physics.CurrentDensityAssign;
import com.zentaria.bfc.physics.PhysicalQuantityVariable;
import com.zentaria.bfc.physics.PotentialSumAssign;
import com.zentaria.bfc.battery.ConcentrationPotential;
import com.zentaria.bfc.battery.DefaultConstants;
import com.zentaria.bfc.battery.InitialStateSetup;
import com.zentaria.bfc.battery.IonicCurrentSource;
import com.zentaria.bfc.battery.PorousExchangeTransport;
import com.zentaria.bfc.battery.SourceTerms;
import com.zentaria.bfc.util.BFCDB;
import com.zentaria.model.applapi.IApplMode;
import com.zentaria.model.applapi.ResourceDataBase;
import com.zentaria.model.internal.StudyFeature;
import com.zentaria.model.internal.physics.PhysicalQuantityID;
import com.zentaria.model.internal.physics.PhysicsFeature;
import com.zentaria.util.exceptions.FlException;
import com.zentaria.util.license.LicenseType;

import java.util.Iterator;
import java.util.Vector;

public class PorousElectrodeInterface extends BasePhysicsInterface implements SettingsProvider{


    /**
     * The initializer runs in the protected constructor right after super. The public constructors
     * then overwrite the value in their own bodies.
     */
    private boolean positiveElectrode = false;

    /**
     * The one-argument form uses the PositivePorousElectrode resource and always marks the
     * electrode as positive.
     */
    public PorousElectrodeInterface(ModelContext context) throws FlException {
        this(BFCDB.Res.PositivePorousElectrode, context);
        positiveElectrode = true;
    }

    /**
     * The two-argument form uses the NegativePorousElectrode resource and takes the flag from the
     * argument.
     */
    public PorousElectrodeInterface(ModelContext context,boolean positive) throws FlException {
        this(BFCDB.Res.NegativePorousElectrode, context);
        positiveElectrode = positive;
    }

    protected PorousElectrodeInterface(BFCDB.Res res, ModelContext context) {
        super(res, context);
    }

    public VariableProvider[] getVariables(PhysicsFeature physicsFeature, ModelContext context) {
        // Provides the four physical quantities (ionic and electronic potential, concentration,
        // porosity), then source terms, exchange transport, and current density assignments for
        // the electronic and ionic phases.
        Vector<VariableProvider> vars = new Vector();
        vars.add(new PhysicalQuantityVariable(PhysicalQuantityID.ELECTRICPOTENTIALIONICPHASE, context));
        vars.add(new PhysicalQuantityVariable(PhysicalQuantityID.ELECTRICPOTENTIALELECTRONICPHASE, context));
        vars.add(new PhysicalQuantityVariable(PhysicalQuantityID.CONCENTRATION, context));
        vars.add(new PhysicalQuantityVariable(PhysicalQuantityID.POROSITY, context));
        vars.add(new SourceTerms());
        vars.add(new PorousExchangeTransport());
        vars.add(new CurrentDensityAssign(true, PhysicalQuantityID.ELECTRICPOTENTIALELECTRONICPHASE));
        vars.add(new CurrentDensityAssign(true, PhysicalQuantityID.ELECTRICPOTENTIALIONICPHASE));
        return vars.toArray(new VariableProvider[0]);
    }

    public FeatureComponent[] getDelegates(PhysicsFeature physicsFeature, ModelContext context) {
        Vector<FeatureComponent> interfaces = new Vector();
        // PorousExchangeTransport is also added in getVariables; each call creates its own
        // instance.
        interfaces.add(new InitialStateSetup());
        interfaces.add(new IonicCurrentSource());
        interfaces.add(new ConcentrationPotential());
        interfaces.add(new PotentialSumAssign(true));
        interfaces.add(new DefaultConstants());
        interfaces.add(new PorousExchangeTransport());
        return interfaces.toArray(new FeatureComponent[0]);
    }

    protected SettingsProvider[] createFeatures() {
        // Only the first QuantitySelector found has temperature disabled. If none exists, the list
        // is still built.
        Iterator iterator = this.findFeatures(QuantitySelector.class, true).iterator();

        if (iterator.hasNext()) {
            QuantitySelector selector = (QuantitySelector) iterator.next();
            selector.setQuantityEnabled(PhysicalQuantityID.TEMPERATURE, false);
        }

        MaterialSelector electrolyte_material = new MaterialSelector(BFCDB.Res.ElectrolyteMaterial);
        // The electrolyte conductivity default is the 1x1 matrix "0", bound to the electrolyte
        // material selector.
        VariableDefinition electrolyte_conductivity = new ConductivityDefinition(BFCDB.Var.sigmal, BFCDB.Res.ElectrolyteConductivity, new String[][]{{"0"}});
        electrolyte_conductivity.setMaterial(BFCDB.Res.ElectrolyteMaterial);
        // The diffusion coefficient defaults to 3.024e-9 m^2/s and is bound to the same
        // electrolyte material as the conductivity.
        VariableDefinition electrolyte_diffusion = new VariableDefinition(BFCDB.Var.Dl, new String[][]{{"3.024e-9[m^2/s]"}}, new ResourceDataBase[0]);
        electrolyte_diffusion.setMaterial(BFCDB.Res.ElectrolyteMaterial);
        MaterialSelector electrode_material = new MaterialSelector(BFCDB.Res.ElectrodeMaterial);
        // The electrode conductivity gets no default value array and is bound to the electrode
        // material selector.
        VariableDefinition electrode_conductivity = new VariableDefinition(BFCDB.Var.sigma, new ResourceDataBase[0]);
        electrode_conductivity.setMaterial(BFCDB.Res.ElectrodeMaterial);
        Vector<SettingsProvider> features = new Vector();
        // This instance comes first so that its ParameterBuilder callbacks add the velocity
        // option.
        features.add(this);
        features.add(electrolyte_material);
        features.add(electrolyte_conductivity);
        features.add(electrolyte_diffusion);
        features.add(electrode_material);
        features.add(electrode_conductivity);
        features.add(new DefaultConstants());
        return features.toArray(new SettingsProvider[0]);
    }

    public SubInterface[] createSubInterfaces(ModelContext context) {
        // positiveElectrode is passed as the charge flag. A positive electrode gets the
        // charge-true stoichiometric defaults (vHplus -3, vPbO2 -1); otherwise it gets the
        // charge-false set (vHplus -1, vPb 1).
        return new SubInterface[]{new LeadAcidBatteryInterface(context,positiveElectrode),new ElectrodeCurrentFeature(context)};
    }

    protected String[] getReactionNames(IApplMode appMode, int tdim) {
        return new String[]{BFCDB.Res.PorousElectrodeReaction.name()};
    }

    public int[] getDimensions(ModelContext context, int tdim) {
        // Returns a single entry: the maximum space dimension of the context, whatever tdim is.
        return new int[]{context.getSDimMax()};
    }

    public String[] getOverwrittenBy(IApplMode appMode, int tdim) {
        return new String[]{BFCDB.Res.LeadAcidBattery.name()};
    }

    public void addParameters(ParameterBuilder builder, ModelContext context) {
        // Adds u as an option under MeanSurfaceAveragedVelocityExpression, with userdef as the
        // listed option value.
        builder.addOption(context, BFCDB.Var.u.name(), BFCDB.Res.MeanSurfaceAveragedVelocityExpression.name(), new String[]{BFCDB.Res.userdef.name()}, false);
    }

    public void setDefaultValues(ParameterBuilder builder, ModelContext context){
        // The default is one of the three values allowed in addSelectableResources, chosen by
        // electrode side.
        if (positiveElectrode){
            builder.setDefault(BFCDB.Res.MeanSurfaceAveragedVelocityExpression.name(), BFCDB.Res.PositiveElectrodeMainReaction.name());
        }else{
            builder.setDefault(BFCDB.Res.MeanSurfaceAveragedVelocityExpression.name(), BFCDB.Res.NegativeElectrodeMainReaction.name());
        }
    }
    public void addExtraSettings(ParameterBuilder builder, ModelContext context) {
    }

    public void addDescriptions(ParameterBuilder builder, ModelContext context) {
        builder.setDescription(BFCDB.Res.MeanSurfaceAveragedVelocityExpression.name(), BFCDB.Res.MeanSurfaceAveragedVelocityExpression.descr());
        builder.addVariable(BFCDB.Var.u);
    }

    public void addSelectableResources(ParameterBuilder builder, ModelContext context) {
        // These three values are the only ones accepted. createStudySettings relies on the two
        // reaction choices when picking a velocity field.
        Vector<BFCDB.Res> resources = new Vector();
        resources.add(BFCDB.Res.userdef);
        resources.add(BFCDB.Res.PositiveElectrodeMainReaction);
        resources.add(BFCDB.Res.NegativeElectrodeMainReaction);
        builder.setAllowedValues(BFCDB.Res.MeanSurfaceAveragedVelocityExpression.name(), resources.toArray(new BFCDB.Res[0]));
    }

    public LicenseType[] licenseRequirements() {
        return new LicenseType[]{LicenseType.BFC};
    }

    public boolean includeCoordinateSystemSetting() {
        return true;
    }

    public StudyConstraints createStudySettings(StudyFeature studyFeature, PhysicsFeature physicsFeature, ModelContext context) {
        StudyConstraints constrains = new StudyConstraints();
        // Anonymous subclass that always reports a solid phase.
        constrains.add((new LeadAcidEquations(context, studyFeature, true, false, true, false) {
            @Override
            protected boolean hasSolidPhase() {
                return true;
            }
        }));
        // Positive main reaction gives velocityField(true), and negative main reaction gives
        // velocityField(false). userdef, or any other value, adds no velocity equation. The
        // parameter value is read again in each branch.
        if (physicsFeature.getParamValue(BFCDB.Res.MeanSurfaceAveragedVelocityExpression.name()).get().equals(BFCDB.Res.PositiveElectrodeMainReaction.name())){
            constrains.add(LeadAcidEquations.velocityField(true));
        }else if(physicsFeature.getParamValue(BFCDB.Res.MeanSurfaceAveragedVelocityExpression.name()).get().equals(BFCDB.Res.NegativeElectrodeMainReaction.name())){
            constrains.add(LeadAcidEquations.velocityField(false));
        }
        // The total current formula is always added last, whichever velocity branch was taken.
        constrains.add(SolidChargeConservation.totalCurrentFormula());
        return constrains;
    }

}
