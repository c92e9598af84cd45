package com.zentaria.bfc.electrode;

import com.zentaria.applapi.Appl2Model;
import com.zentaria.applapi.DefinitionProvider;
import com.zentaria.applapi.ExpressionSet;
import com.zentaria.applapi.ModelContext;
import com.zentaria.applapi.ModelContributor;
import com.zentaria.applapi.PhysicsInterfaceBase;
import com.zentaria.applapi.VariableSource;
import com.zentaria.applapi.features.DomainFeatureBase;
import com.zentaria.applapi.util.MaterialSelector;
import com.zentaria.applapi.util.VariableDefinition;
import com.zentaria.applapi.variables.VariableExpression;
import com.zentaria.bfc.equations.ElectrolyteCurrentDescription;
import com.zentaria.bfc.equations.SolidChargeConservation;
import com.zentaria.bfc.physics.CurrentDensityAssign;
import com.zentaria.bfc.physics.LocalCurrentVariables;
import com.zentaria.bfc.physics.PhysicalQuantityVariable;
import com.zentaria.bfc.util.BFCDB;
import com.zentaria.bfc.util.BFCDB.Res;
import com.zentaria.bfc.util.BFCDB.Var;
import com.zentaria.model.applapi.ResourceDataBase;
import com.zentaria.model.internal.StudyFeature;
import com.zentaria.model.internal.physics.PhysicalQuantityID;
import com.zentaria.model.internal.physics.PhysicsFeature;
import com.zentaria.util.license.LicenseType;

/**
 * Domain feature for a porous electrode in which both the ionic potential phil and the electronic
 * potential phis are solved for. The currents il and is use the effective conductivities of the
 * correction models, and the volumetric current ivtot of its sub-features enters both charge
 * balances with opposite signs.
 */
public class ElectrodePotentialFeature extends DomainFeatureBase implements ModelContributor {

    public ElectrodePotentialFeature(ModelContext ctx) {
        super(BFCDB.Res.PorousElectrode.name(),
        	BFCDB.Res.PorousElectrode.descr(),
        	BFCDB.Res.PorousElectrode.shortName(), ctx);
    }

    public VariableSource[] getSubFeatures(PhysicsFeature feature, ModelContext ctx) {
        // Both balances take ivtot; CurrentDensityAssign gives it the opposite sign for phis.
        return new VariableSource[] {
        		new PhysicalQuantityVariable(PhysicalQuantityID.ELECTRICPOTENTIALIONICPHASE, ctx),
        		new PhysicalQuantityVariable(PhysicalQuantityID.ELECTRICPOTENTIALELECTRONICPHASE, ctx),
        		new CurrentDensityAssign(true, PhysicalQuantityID.ELECTRICPOTENTIALIONICPHASE),
        		new CurrentDensityAssign(true, PhysicalQuantityID.ELECTRICPOTENTIALELECTRONICPHASE)
        };
    }

    public ModelContributor[] getModelContributors(PhysicsFeature feature, ModelContext ctx) {
        // il and is from sigmal and sigmas with the ionic and electric corrections
        return new ModelContributor[] { new LocalCurrentVariables(), this };
    }

    public void createModelVariables(Appl2Model model, ModelContext ctx, PhysicsFeature feature) {
        // The balances read the current as Il, the alias of il, and the sources Qli and Qsi, 0 by default.
        model.defineVariable(Var.Il, model.getVariable(Var.il), feature.selection(), model.variableInfo().subApp(""));
        model.assignVariable(Var.Qli, new VariableExpression("0"), feature.selection(), new Appl2Model.VarAssign[] { Appl2Model.VarAssign.DEFAULT, Appl2Model.VarAssign.LOCAL });
        model.assignVariable(Var.Qsi, new VariableExpression("0"), feature.selection(), new Appl2Model.VarAssign[] { Appl2Model.VarAssign.DEFAULT, Appl2Model.VarAssign.LOCAL });
    }

    protected DefinitionProvider[] getPropertyDefinitions() {
        // Conductivity defaults are tied to their materials: sigmal starts at 1 and sigmas at 100.
        VariableDefinition sigmal = new VariableDefinition(Var.sigmal, Res.ElectrolyteConductivity, new String[][] { { "1" } });
        sigmal.setMaterial(Res.ElectrolyteMaterial);

        VariableDefinition sigmas = new VariableDefinition(Var.sigmas, new String[][] { { "100" } }, new ResourceDataBase[0]);
        sigmas.setMaterial(Res.ElectrodeMaterial);

        return new DefinitionProvider[] { new IonicCorrectionModel(),
        		new ElectricCorrectionModel(),
        		new MaterialSelector(Res.ElectrolyteMaterial), sigmal,
        		new MaterialSelector(Res.ElectrodeMaterial), sigmas };
    }

    public PhysicsInterfaceBase[] createSubInterfaces(ModelContext ctx) {
        // The double layer adds its current to ivtot.
        return new PhysicsInterfaceBase[] { new ElectrodeCurrentFeature(ctx) };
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

    @Override
    public ExpressionSet createEquations(StudyFeature studyFeature, PhysicsFeature feature, ModelContext ctx) {
    	// the ionic balance first, then the electronic balance with the definition of ivtot
    	ExpressionSet expressions = new ExpressionSet();
    	expressions.add(new ElectrolyteCurrentDescription(studyFeature, feature, ctx));
    	expressions.add(new SolidChargeConservation(studyFeature, feature, ctx));
    	return expressions;
    }
}
