/*
 * Defines the electrode domain feature, which solves for the electronic potential phis on
 * full-dimension domains and draws the conductivity sigma from its property settings.
 * getSubFeatures registers phis and its current density assignment, and getDelegates adds the
 * sigma-based current and an ionic current assignment to the model. getPropertyDefinitions first
 * switches off temperature dependency on an already registered parameter handler, then returns the
 * linearized resistivity group together with sigma. The charge balance shown to the user comes
 * from SolidChargeBalance.
 */
package com.zentaria.bfc.electrode;

import com.zentaria.applapi.ContributionDelegate;
import com.zentaria.applapi.DefinitionProvider;
import com.zentaria.applapi.EquationDefinition;
import com.zentaria.applapi.ModelContext;
import com.zentaria.applapi.VariableSource;
import com.zentaria.applapi.features.DomainFeatureBase;
import com.zentaria.applapi.util.ParameterDefinition;
import com.zentaria.applapi.util.ParameterHandler;
import com.zentaria.applapi.util.VariableDefinition;
import com.zentaria.bfc.equations.SolidChargeBalance;
import com.zentaria.bfc.physics.CurrentDensityAssign;
import com.zentaria.bfc.physics.DensityAssign;
import com.zentaria.bfc.physics.IonicCurrentAssign;
import com.zentaria.bfc.physics.PhysicalQuantityVariable;
import com.zentaria.bfc.util.BFCDB;
import com.zentaria.bfc.util.BFCDB.Res;
import com.zentaria.bfc.util.BFCDB.Var;
import com.zentaria.model.applapi.ResourceDataBase;
import com.zentaria.model.internal.StudyFeature;
import com.zentaria.model.internal.physics.PhysicalQuantityID;
import com.zentaria.model.internal.physics.PhysicsFeature;
import com.zentaria.util.license.LicenseType;

import java.util.Iterator;

/**
 * Domain feature for the electrode. It provides the electronic potential phis and the electrode
 * current and conductivity assignments.
 */
public class ElectrodeFeature extends DomainFeatureBase {

    /**
     * The name, description and short name all come from the Electrode resource.
     */
    public ElectrodeFeature(ModelContext ctx) {
        super(BFCDB.Res.Electrode.name(),
        	BFCDB.Res.Electrode.descr(),
        	BFCDB.Res.Electrode.shortName(), ctx);
    }

    public VariableSource[] getSubFeatures(PhysicsFeature feature, ModelContext ctx) {
        // Each call builds new objects; CurrentDensityAssign takes false here, where the porous
        // electrode passes true for both of its potentials.
        return new VariableSource[] {
        		new PhysicalQuantityVariable(PhysicalQuantityID.ELECTRICPOTENTIALELECTRONICPHASE, ctx),
        		new CurrentDensityAssign(false, PhysicalQuantityID.ELECTRICPOTENTIALELECTRONICPHASE)
        };
    }

    public ContributionDelegate[] getDelegates(PhysicsFeature feature, ModelContext ctx) {
        // The electronic quantity makes DensityAssign write is = -sigma grad(phis).
        return new ContributionDelegate[] {
            new DensityAssign(BFCDB.Var.sigma,
            		PhysicalQuantityID.ELECTRICPOTENTIALELECTRONICPHASE),
            new IonicCurrentAssign(true)
        };
    }

    protected DefinitionProvider[] getPropertyDefinitions() {
        // no temperature dependency for the first parameter handler
        Iterator<ParameterHandler> itr = findDefinitions(
                ParameterHandler.class, true).iterator();
        // Only the first handler the iterator yields is changed; when there is none the step is
        // skipped and the definitions below are still returned.
        if (itr.hasNext()) {
            ParameterHandler handler = itr.next();

            handler.setQuantityDependency(PhysicalQuantityID.TEMPERATURE, false);
        }

    	// sigma defaults to 0. It also offers linearizedRes, whose rho0, Tref and alpha come from
    	// the LinearizedDensityProperties group below.
    	ParameterDefinition sigma = new VariableDefinition(Var.sigma, Res.ElectricConductivity, new String[][] { { "0" } });
        // Adding linearizedRes lets sigma be given through the linearized resistivity instead of
        // the plain value.
        sigma.addResources(new ResourceDataBase[] { BFCDB.Res.linearizedRes });

        return new DefinitionProvider[] { new LinearizedDensityProperties(Var.sigma),
        		sigma };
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

	/**
	 * Offers the coordinate system setting, as the porous electrode and the electrode normal
	 * current features also do.
	 */
	public boolean includeCoordinateSystemSetting() {
		return true;
	}

    @Override
    public EquationDefinition createEquations(StudyFeature studyFeature, PhysicsFeature feature, ModelContext ctx) {
    	return new SolidChargeBalance(ctx, studyFeature, true, false, false, false);
    }
}
