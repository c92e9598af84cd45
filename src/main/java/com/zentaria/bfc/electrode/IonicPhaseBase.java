/*
 * Sets up an electrolyte domain that solves only for the ionic potential phil. getSubFeatures
 * supplies the potential variable and its current density. getModelContributors adds the
 * conductivity and ionic current assignments and lists this object as a contributor, so its
 * createModelVariables defines Il and Qli on the domain. getPropertyDefinitions supplies sigmal,
 * both as a plain definition and with linearized properties. createEquations returns the liquid
 * charge balance that reads these variables.
 */
package com.zentaria.bfc.electrode;

import com.zentaria.applapi.Appl2Model;
import com.zentaria.applapi.DefinitionProvider;
import com.zentaria.applapi.EquationDefinition;
import com.zentaria.applapi.ModelContext;
import com.zentaria.applapi.ModelContributor;
import com.zentaria.applapi.VariableSource;
import com.zentaria.applapi.features.DomainFeatureBase;
import com.zentaria.applapi.util.ParameterDefinition;
import com.zentaria.applapi.util.ParameterHandler;
import com.zentaria.applapi.util.VariableDefinition;
import com.zentaria.applapi.variables.VariableExpression;
import com.zentaria.bfc.equations.LiquidChargeBalance;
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
 * Domain feature for the electrolyte when only the ionic potential is solved for. It provides phil
 * and the ionic current and conductivity assignments, without concentration or transport.
 */
public class IonicPhaseBase extends DomainFeatureBase implements ModelContributor {

    public IonicPhaseBase(ModelContext ctx) {
        // Electrolyte is the name the ionic feature lists give their domains by default.
        super(BFCDB.Res.Electrolyte.name(),
        	BFCDB.Res.Electrolyte.descr(),
        	BFCDB.Res.Electrolyte.shortName(), ctx);
    }

    public VariableSource[] getSubFeatures(PhysicsFeature feature, ModelContext ctx) {
        // Both sources are tied to the ionic-phase potential, not the electronic one.
        return new VariableSource[] {
        		new PhysicalQuantityVariable(PhysicalQuantityID.ELECTRICPOTENTIALIONICPHASE, ctx),
        		new CurrentDensityAssign(false, PhysicalQuantityID.ELECTRICPOTENTIALIONICPHASE)
        };
    }

    public ModelContributor[] getModelContributors(PhysicsFeature feature, ModelContext ctx) {
        return new ModelContributor[] {
            new DensityAssign(BFCDB.Var.sigmal,
            		PhysicalQuantityID.ELECTRICPOTENTIALIONICPHASE),
            new IonicCurrentAssign(false),
            this
        };
    }

    public void createModelVariables(Appl2Model model, ModelContext ctx, PhysicsFeature feature) {
        // The balance reads the current as Il, the alias of il, and the source Qli, 0 by default.
        model.defineVariable(Var.Il, model.getVariable(Var.il), feature.selection(), model.variableInfo().subApp(""));
        // Both definitions are limited to feature.selection(), so domains outside this feature get
        // neither variable from here.
        model.assignVariable(Var.Qli, new VariableExpression("0"), feature.selection(), new Appl2Model.VarAssign[] { Appl2Model.VarAssign.DEFAULT, Appl2Model.VarAssign.LOCAL });
    }

    protected DefinitionProvider[] getPropertyDefinitions() {
        // no temperature dependency for the first parameter handler
        Iterator<ParameterHandler> itr = findDefinitions(
                ParameterHandler.class, true).iterator();
        // Only the first handler found has its temperature dependency turned off, and later
        // handlers keep theirs. If none is found, this step is skipped.
        if (itr.hasNext()) {
            ParameterHandler handler = itr.next();

            handler.setQuantityDependency(PhysicalQuantityID.TEMPERATURE, false);
        }

    	// sigmal defaults to the single entry "0", which gives zero conductivity until a value is
    	// entered.
    	ParameterDefinition sigmal = new VariableDefinition(Var.sigmal, Res.ElectrolyteConductivity, new String[][] { { "0" } });
        // The linearized resource is attached to the plain definition as well, matching the
        // LinearizedDensityProperties returned with it.
        sigmal.addResources(new ResourceDataBase[] { BFCDB.Res.linearizedRes });

        // Both providers refer to sigmal: the linearized properties first, then the definition
        // built above.
        return new DefinitionProvider[] { new LinearizedDensityProperties(Var.sigmal),
        		sigmal };
    }

    @Override
    public int[] getSpatialDims(ModelContext ctx, int intfIx) {
        // The full geometry dimension, so the feature applies to domains rather than to the
        // boundaries that the flux and ground features use.
        return new int[] { ctx.getSDimMax() };
    }

    @Override
    public LicenseType[] licenseRequirements() {
        return new LicenseType[] { LicenseType.BATTERIES_FUEL_CELLS };
    }

	public boolean includeCoordinateSystemSetting() {
		return true;
	}

    @Override
    public EquationDefinition createEquations(StudyFeature studyFeature, PhysicsFeature feature, ModelContext ctx) {
    	// The electrolyte balance is returned as the only equation definition for this domain.
    	return new LiquidChargeBalance(ctx, studyFeature, true, false, true, false);
    }
}
