package com.zentaria.bfc.electrode;

import com.zentaria.applapi.Appl2Model;
import com.zentaria.applapi.ContributionDelegate;
import com.zentaria.applapi.DefinitionProvider;
import com.zentaria.applapi.DomainType;
import com.zentaria.applapi.ExpressionSet;
import com.zentaria.applapi.FormulaBuilder;
import com.zentaria.applapi.ModelContext;
import com.zentaria.applapi.ParameterContext;
import com.zentaria.applapi.PhysicsInterfaceBase;
import com.zentaria.applapi.VariableSource;
import com.zentaria.applapi.util.ComponentRef;
import com.zentaria.applapi.variables.ModelVariable;
import com.zentaria.applapi.variables.PhysicalQuantityRef;
import com.zentaria.applapi.variables.VariableDB;
import com.zentaria.bfc.util.BFCDB;
import com.zentaria.model.applapi.IApplFeature;
import com.zentaria.model.applapi.IApplMode;
import com.zentaria.model.applapi.VariableInfo;
import com.zentaria.model.internal.StudyFeature;
import com.zentaria.model.internal.physics.PhysicalQuantityID;
import com.zentaria.model.internal.physics.PhysicsFeature;
import com.zentaria.util.license.LicenseEntry;
import com.zentaria.util.license.LicenseType;

import java.util.List;

/**
 * Boundary feature that supplies a normal electrode current and adds it to the electric potential
 * equation; the electrode twin of ElectrolyteNormalCurrentDensity. The current is either derived
 * from a boundary current vector or given directly. The class is its own variable source, its own
 * contribution delegate and its own settings handler.
 */
public class ElectrodeNormalCurrentDensityFeature extends PhysicsInterfaceBase
		implements VariableSource, ContributionDelegate, DefinitionProvider {

	public ElectrodeNormalCurrentDensityFeature(ModelContext ctx) {
		super(BFCDB.Res.ElectrodeNormalCurrentDensity.name(),
				BFCDB.Res.ElectrodeNormalCurrentDensity.descr(),
				BFCDB.Res.ElectrodeNormalCurrentDensity.shortName(),
				ctx);
	}

	@Override
	public VariableSource[] getSubFeatures(PhysicsFeature feature, ModelContext ctx) {
		// The feature supplies its own variables, so there are no separate sub-features.
		return new VariableSource[]{this};
	}

	@Override
	public ContributionDelegate[] getDelegates(PhysicsFeature feature, ModelContext ctx) {
		return new ContributionDelegate[]{this};
	}

	@Override
	public int[] getSpatialDims(ModelContext ctx, int intfIx) {
		// Boundaries only: one dimension below the highest spatial dimension.
		return new int[]{ctx.getSDimMax()-1};
	}

	@Override
	public IApplFeature.Type getType() {
		return IApplFeature.Type.CONTRIBUTING;
	}

	@Override
	public DomainType[] getDomainTypes(int intfIx, ModelContext context) {
		// Applies on exterior boundaries only.
		return new DomainType[] { DomainType.EXTERIOR };
	}

	@Override
	protected DefinitionProvider[] getSettingsHandlers() {
		return new DefinitionProvider[]{this};
	}

	@Override
	protected LicenseType[] getModeLicenses(IApplMode mode) {
		// No mode licenses and no license requirements are imposed by this feature.
		return new LicenseType[0];
	}

	@Override
	public boolean includeCoordinateSystemSetting() {
		return true;
	}

	@Override
	public LicenseType[] licenseRequirements() {
		return new LicenseType[0];
	}

	public void defineVariables(ParameterContext ctx, ModelContext context) {
		// nis is shown for the normal-current choice, isbnd for the current-vector choice.
		ctx.addDependency(BFCDB.Var.nis.name(), BFCDB.Res.nis_type.name(),
				new String[] { BFCDB.Res.NormalElectrodeCurrentDensity.name() }, false);
		ctx.addDependency(BFCDB.Var.isbnd.name(), BFCDB.Res.nis_type.name(),
				new String[] { BFCDB.Res.CurrentDensityVector.name() }, false);
	}

	public void setDefaultScales(ParameterContext ctx, ModelContext context) {
		ctx.setDefault(BFCDB.Res.nis_type.name(), BFCDB.Res.NormalElectrodeCurrentDensity.name());
	}

	public void declareScalars(ParameterContext ctx, ModelContext context) {
		ctx.declareOption(BFCDB.Res.nis_type.name(), BFCDB.Res.nis_type.descr());
		ctx.declareScalar(BFCDB.Var.nis);
		ctx.declareScalar(BFCDB.Var.isbnd);
	}

	public void defineResourceGroups(ParameterContext ctx, ModelContext context) {
		// The first row holds option names and the second their descriptions.
		ctx.setOptions(BFCDB.Res.nis_type.name(), new String[][] {
			{ BFCDB.Res.NormalElectrodeCurrentDensity.name(), BFCDB.Res.CurrentDensityVector.name() },
			{ BFCDB.Res.NormalElectrodeCurrentDensity.descr(), BFCDB.Res.CurrentDensityVector.descr() }
		});
	}

	public void createIntegrationVariables(Appl2Model builder, ModelContext ctx, PhysicsFeature feature) {
		ModelVariable isnVar;
		// When isbnd is active the normal value is -(n · isbnd); otherwise the nis value from the
		// feature is used as is.
		if (feature.isActive(BFCDB.Var.isbnd.name())) {
			ModelVariable isbndVar = builder.getFeatureVariable(BFCDB.Var.isbnd.name(), feature);
			isnVar = builder.getApiVariable(VariableDB.ApiVar.normal)
					.dot(isbndVar)
					.negate();
		}
		else {
			isnVar = builder.getFeatureVariable(BFCDB.Var.nis.name(), feature);
		}

		// The tag-suffixed copy belongs to this feature alone; createCoupling reads it back.
		builder.defineVariable(BFCDB.Var.nis, "_"+feature.tag(), isnVar, feature.selection(),
				new VariableInfo[]{builder.info().subApp("").rightHandSide(true)});

		// The shared nis definition adds up over features on overlapping boundaries.
		builder.defineVariable(BFCDB.Var.nis, isnVar, feature.selection(),
				builder.info().subApp("")
				.rightHandSide(true)
				.add(true));
	}

	public void createCoupling(Appl2Model builder, ModelContext ctx, PhysicsFeature feature) {
		PhysicalQuantityRef phis = builder.getQuantity(PhysicalQuantityID.ELECTRICPOTENTIALELECTRONICPHASE, new String[0]);

		ModelVariable nis = builder.getVariable(BFCDB.Var.nis, "_"+feature.tag(), feature.selection());
		// The d factor is applied only when the context has a d property.
		if (ctx.hasProp(BFCDB.Var.d.name())) {
			nis = nis.multiply(builder.getVariable(BFCDB.Var.d));
		}

		// the normal current enters the electric potential equation of every component
		for (ComponentRef cr : builder.getComponents()) {
			builder.addContribution(nis.multiply(phis.test()), feature.selection(), cr);
		}
	}

	public ExpressionSet createEquations(StudyFeature studyFeature, PhysicsFeature feature, ModelContext ctx) {
		ExpressionSet expressions = new ExpressionSet();
		FormulaBuilder formula = new FormulaBuilder();

		// Normal-flux form when nis is set, otherwise -is = isbnd.
		if (feature.isActive(BFCDB.Var.nis.name())) {
			formula.normalFlux(BFCDB.Var.is.symbol(), new FormulaBuilder("i_{n,s}").build().toString());
		}
		else
			formula.append(" - " + BFCDB.Var.is.symbol() + " = ")
			.appendSymbol(BFCDB.Var.isbnd.symbol());

		expressions.add(formula);
		return expressions;
	}

	@Override
	public boolean resetSelection(PhysicsFeature feature, List<LicenseEntry> selection) {
		// Empties the passed list and always reports true.
		selection.clear();
		return true;
	}
}
