package com.zentaria.bfc.electrode2;

import com.zentaria.applapi.EquationProvider;
import com.zentaria.applapi.FeatureDef;
import com.zentaria.applapi.ModelContext;
import com.zentaria.applapi.PropertyGroup;
import com.zentaria.applapi.QuantityProvider;
import com.zentaria.applapi.StudyBalance;
import com.zentaria.applapi.features.DomainFeatureBase;
import com.zentaria.applapi.util.MaterialProperty;
import com.zentaria.applapi.util.MaterialSelector;
import com.zentaria.applapi.util.ResourceProperty;
import com.zentaria.bfc.effective.EffectiveCoefficientEquations;
import com.zentaria.bfc.effective.LithiumTransportDescription;
import com.zentaria.bfc.effective.SolidDiffusionDescription;
import com.zentaria.bfc.electrochemistry2.PorousElectrodeReaction;
import com.zentaria.bfc.electrode.ElectricCorrectionModel;
import com.zentaria.bfc.electrode.IonicCorrectionModel;
import com.zentaria.bfc.electrode.LinearizedDensityProperties;
import com.zentaria.bfc.electrode.ElectrodeCurrentFeature;
import com.zentaria.bfc.electrolyte2.ConcentrationSettings;
import com.zentaria.bfc.electrolyte2.DistributionSettings;
import com.zentaria.bfc.electrolyte2.IntercalationPhysics;
import com.zentaria.bfc.particle.ElectrolyteTransport;
import com.zentaria.bfc.particle.ParticleSource;
import com.zentaria.bfc.physics.CurrentDensityAssign;
import com.zentaria.bfc.physics.FilmPotentialVariables;
import com.zentaria.bfc.physics.IntercalationParticleVariables;
import com.zentaria.bfc.physics.PhysicalQuantityVariable;
import com.zentaria.bfc.physics.PotentialSumAssign;
import com.zentaria.bfc.util.BFCDB;
import com.zentaria.model.applapi.ResourceDataBase;
import com.zentaria.model.internal.StudyFeature;
import com.zentaria.model.internal.physics.PhysicalQuantityID;
import com.zentaria.model.internal.physics.PhysicsFeature;
import com.zentaria.util.exceptions.FlException;
import com.zentaria.util.license.LicenseType;

/**
 * Domain feature for the porous electrode. It provides both potentials and the salt
 * concentration, the intercalating particles, electrolyte transport with the porous corrections,
 * and the porous electrode reaction as sub-interface.
 */
public class PorousElectrodeInterface extends DomainFeatureBase {

    public PorousElectrodeInterface(ModelContext ctx) throws FlException {
        this(BFCDB.Res.PorousElectrode.name(),
            BFCDB.Res.PorousElectrode.descr(),
            BFCDB.Res.PorousElectrode.shortName(), ctx);
    }

    protected PorousElectrodeInterface(String name, String descr, String shortName, ModelContext ctx) {
        super(name, descr, shortName, ctx);
    }

    /**
     * The particle variables take the lithium surface flux RLiTheta (true).
     */
    public QuantityProvider[] getPhysicalQuantities(PhysicsFeature p, ModelContext ctx) {
        return new QuantityProvider[] {
                new PhysicalQuantityVariable(PhysicalQuantityID.ELECTRICPOTENTIALIONICPHASE, ctx),
                new PhysicalQuantityVariable(PhysicalQuantityID.ELECTRICPOTENTIALELECTRONICPHASE, ctx),
                new PhysicalQuantityVariable(PhysicalQuantityID.CONCENTRATION, ctx),
                new FilmPotentialVariables(),
                new IntercalationParticleVariables(true),
                new CurrentDensityAssign(true, PhysicalQuantityID.ELECTRICPOTENTIALIONICPHASE),
                new CurrentDensityAssign(true, PhysicalQuantityID.ELECTRICPOTENTIALELECTRONICPHASE),
                new ElectrolyteTransport(true, true)
        };
    }

    /**
     * ElectrolyteTransport is created again here with the same flags as in getPhysicalQuantities:
     * the concentration-dependent current, coupled to the electrode.
     */
    public EquationProvider[] createFeatures(PhysicsFeature p, ModelContext ctx) {
        return new EquationProvider[] {
                new IntercalationPhysics(),
                new PotentialSumAssign(true),
                new ParticleSource(),
                new ElectrolyteTransport(true, true)
        };
    }

    public FeatureDef[] createSubInterfaces(ModelContext ctx) {
        return new FeatureDef[] {
                new PorousElectrodeReaction(ctx),
                new ElectrodeCurrentFeature(ctx)
        };
    }

    /**
     * Electrolyte inputs under the electrolyte material, electrode and particle inputs under the
     * electrode material, then the three correction models and the particle settings that
     * IntercalationPhysics and IntercalationParticleVariables read.
     */
    protected PropertyGroup[] getDefaultProperties() {
        MaterialProperty Dl = new MaterialProperty(BFCDB.Var.Dl, new String[][] { {"7.5e-11[m^2/s]"} }, new ResourceDataBase[0]);
        Dl.setGroup(BFCDB.Res.ElectrolyteMaterial);

        ResourceProperty sigmal = new ResourceProperty(
                BFCDB.Var.sigmal, BFCDB.Res.ElectrolyteConductivity, new String[][] { {"0"} });
        sigmal.setMaterial(BFCDB.Res.ElectrolyteMaterial);

        ResourceProperty tplus = new ResourceProperty(
                BFCDB.Var.tplus, BFCDB.Res.SpeciesProperties, new String[][] { {"0.363"} });
        tplus.setLabel(BFCDB.Var.transpNum.name());

        // sigma also offers linearizedRes, whose rho0, Tref and alpha come from the
        // LinearizedDensityProperties group below; IntercalationPhysics tries that resistivity
        // first.
        ResourceProperty sigma = new ResourceProperty(
                BFCDB.Var.sigma, BFCDB.Res.ElectricConductivity, new String[][] { {"0"} });
        sigma.setResources(new ResourceDataBase[] {BFCDB.Res.linearizedRes});
        sigma.setMaterial(BFCDB.Res.ElectrodeMaterial);

        // Particle diffusivity and maximum concentration have no default; they come from the
        // electrode material.
        MaterialProperty Ds = new MaterialProperty(BFCDB.Var.Ds, new String[0][0], new ResourceDataBase[0]);
        Ds.setGroup(BFCDB.Res.ElectrodeMaterial);
        MaterialProperty csmax = new MaterialProperty(BFCDB.Var.csmax, new String[0][0], new ResourceDataBase[0]);
        csmax.setGroup(BFCDB.Res.ElectrodeMaterial);

        return new PropertyGroup[] {
                new MaterialSelector(BFCDB.Res.ElectrolyteMaterial),
                Dl,
                sigmal,
                tplus,
                new ConcentrationSettings(),
                new MaterialSelector(BFCDB.Res.ElectrodeMaterial),
                sigma,
                new LinearizedDensityProperties(BFCDB.Var.sigma),
                Ds,
                csmax,
                new IonicCorrectionModel(),
                new ElectricCorrectionModel(),
                new DiffusionCorrection(),
                new IntercalationPhysics(),
                new DistributionSettings()
        };
    }

    /**
     * False for the lithium-ion electrode: its equations use the Li stoichiometry and the
     * intercalated Li·θ species. A subclass returns true for the binary-electrolyte form.
     */
    protected boolean isPorous() {
        return false;
    }

    @Override
    public int[] getSpatialDims(ModelContext ctx, int intfIx) {
        // Full-dimension domains, for example 3 in a 3D model.
        return new int[] { ctx.getSDimMax() };
    }

    @Override
    public LicenseType[] licenseRequirements() {
        return new LicenseType[] { LicenseType.BATTERIES_FUEL_CELLS };
    }

    public boolean includeCoordinateSystemSetting() {
        return true;
    }

    /**
     * Electrolyte transport with effective coefficients and the porosity term, the solid charge
     * balance, the three effective coefficients and, with intercalating particles, the particle
     * diffusion.
     */
    public StudyBalance createStudyBalance(StudyFeature sf, PhysicsFeature pf, ModelContext ctx) {
        boolean binary = isPorous();
        StudyBalance sb = new StudyBalance();
        // The flags are positional and go to the LithiumTransportDescription constructor. The
        // override shows the solid charge balance as well, since this domain has both phases.
        sb.add(new LithiumTransportDescription(ctx, sf, true, false, true, binary, true) {
            @Override
            protected boolean isCoupled() {
                return true;
            }
        });
        sb.add(new EffectiveCoefficientEquations(sf, pf, ctx));
        if (pf.getParamValue(BFCDB.Res.IntercalationOption.name()).get()
                .equals(BFCDB.Res.IntercalatingParticles.name())) {
            sb.add(new SolidDiffusionDescription(sf, pf, ctx, binary));
        }
        return sb;
    }
}
