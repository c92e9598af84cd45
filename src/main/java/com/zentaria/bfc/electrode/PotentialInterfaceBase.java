package com.zentaria.bfc.electrode;

import com.zentaria.applapi.AnalysisTypeCheck;
import com.zentaria.applapi.Appl2Model;
import com.zentaria.applapi.ContributionDelegate;
import com.zentaria.applapi.DefinitionProvider;
import com.zentaria.applapi.ExpressionSet;
import com.zentaria.applapi.FormulaBuilder;
import com.zentaria.applapi.ModelContext;
import com.zentaria.applapi.ParameterContext;
import com.zentaria.applapi.PhysicsInterfaceBase;
import com.zentaria.applapi.VariableSource;
import com.zentaria.applapi.variables.ModelVariable;
import com.zentaria.applapi.variables.VariableDB;
import com.zentaria.applapi.variables.h;
import com.zentaria.bfc.physics.TerminalVoltage;
import com.zentaria.bfc.util.BFCDB;
import com.zentaria.model.applapi.IApplFeature;
import com.zentaria.model.applapi.VariableDataBase;
import com.zentaria.model.applapi.VariableInfo;
import com.zentaria.model.internal.Cpl;
import com.zentaria.model.internal.StudyFeature;
import com.zentaria.model.internal.physics.PhysicalQuantityID;
import com.zentaria.model.internal.physics.PhysicsFeature;

/**
 * Base of the boundary features that set a phase potential. A subclass names its resource, the
 * inward normal current of the phase (nis or nil) and its current density vector (is or il); this
 * base defines the normal current on the boundary from that vector.
 * Made with the context alone it is the Electrode current condition: phis on the boundary is the
 * global potential phis0, which the Terminal equation fixes so that the total inward current
 * equals Itot.
 */
public class PotentialInterfaceBase extends PhysicsInterfaceBase implements VariableSource, ContributionDelegate, DefinitionProvider {

	private VariableDataBase normalCurrent;
	private VariableDataBase currentVector;

	public PotentialInterfaceBase(ModelContext ctx) {
		this(BFCDB.Res.ElectrodeCurrent, ctx, BFCDB.Var.nis, BFCDB.Var.is);
	}

	public PotentialInterfaceBase(BFCDB.Res res, ModelContext ctx, VariableDataBase normalCurrent,
			VariableDataBase currentVector) {
		super(res.name(), res.descr(), res.shortName(), ctx);
		this.normalCurrent = normalCurrent;
		this.currentVector = currentVector;
	}

	public VariableSource[] getSubFeatures(PhysicsFeature feature, ModelContext ctx) {
		// Only the Electrode current condition declares Itot; it adds the Terminal equation that
		// solves for phis0.
		if (feature.isActive(BFCDB.Var.Itot.name())) {
			return new VariableSource[] { this, new TerminalVoltage(BFCDB.Var.Itot, true) };
		}
		return new VariableSource[] { this };
	}

	public ContributionDelegate[] getDelegates(PhysicsFeature feature, ModelContext ctx) {
		return new ContributionDelegate[] { this };
	}

	@Override
	public int[] getSpatialDims(ModelContext ctx, int intfIx) {
		// Boundaries only: one dimension below the highest spatial dimension.
		return new int[] { ctx.getSDimMax() - 1 };
	}

	@Override
	public IApplFeature.Type getType() {
		return IApplFeature.Type.EXCLUSIVE;
	}

	protected DefinitionProvider[] getSettingsHandlers() {
		return new DefinitionProvider[] { this };
	}

	public void declareScalars(ParameterContext ctx, ModelContext context) {
		ctx.declareScalar(BFCDB.Var.Itot);
		ctx.declareOption(BFCDB.Res.HelpVariableName.name(), BFCDB.Res.HelpVariableName.descr());
	}

	public void setDefaultScales(ParameterContext ctx, ModelContext context) {
		// The help name scopes the globals of the Terminal equation, "_1" by default.
		ctx.setDefault(BFCDB.Var.Itot.name(), "0");
		ctx.setDefault(BFCDB.Res.HelpVariableName.name(), "1");
	}

	public void defineExpressions(ParameterContext ctx, ModelContext context) {
		ctx.addGroup(getDescr(), new String[] { BFCDB.Var.Itot.name() }).finish();
	}

	public void createIntegrationVariables(Appl2Model builder, ModelContext ctx, PhysicsFeature feature) {
		// The inward normal current is -n·(current density vector). add(true) sums it with the zero
		// the mode assigns on every boundary.
		ModelVariable inward = builder.getApiVariable(VariableDB.ApiVar.normal)
				.dot(builder.getVariable(currentVector))
				.negate();
		builder.defineVariable(normalCurrent, inward, feature.selection(),
				builder.info().subApp("").add(true).doPlot(false));

		if (feature.isActive(BFCDB.Var.Itot.name())) {
			String helpName = "_" + feature.getString(BFCDB.Res.HelpVariableName.name());
			// The Terminal equation: the boundary integral of the inward current minus Itot. The
			// operator name must match the one createCoupling registers.
			String opName = builder.scopePrefix() + "int" + feature.tag();
			builder.defineGlobal(BFCDB.Var.Itot,
					inward.applyOperator(opName).minus(feature.getString(BFCDB.Var.Itot.name())),
					helpName, new Appl2Model.VarAssign[] { Appl2Model.VarAssign.GLOBAL });
		}
	}

	public void createCoupling(Appl2Model builder, ModelContext ctx, PhysicsFeature feature) {
		if (feature.isActive(BFCDB.Var.Itot.name())) {
			String opName = "int" + feature.tag();
			Cpl coupop = builder.integrationOperator(opName, ctx.getSelectedFrameType(), builder.couplingLevel(), true);
			coupop = AnalysisTypeCheck.prepareCoupling(ctx, coupop);
			AnalysisTypeCheck.registerCoupling(feature, coupop);
			coupop.set("opname", opName);
			builder.functionTable().addFunctions(coupop.scopeDot() + opName, coupop.shortScopeDot() + opName);

			// phis is held at the global state phis0 that the Terminal equation solves for.
			String helpName = "_" + feature.getString(BFCDB.Res.HelpVariableName.name());
			h phis = builder.getQuantity(PhysicalQuantityID.ELECTRICPOTENTIALELECTRONICPHASE, new String[0]);
			ModelVariable phis0 = builder.getVariable(BFCDB.Var.phis0, helpName, builder.defaultScope());
			builder.b(phis.minus(phis0), feature.selection(), VariableInfo.constraint(phis.d(), feature));
		}
	}

	public ExpressionSet createEquations(StudyFeature studyFeature, PhysicsFeature feature, ModelContext ctx) {
		ExpressionSet expressions = new ExpressionSet();

		// The boundary integral of the inward current is the total current; phis is the global
		// potential phis0.
		FormulaBuilder formula = new FormulaBuilder("\\int_{\\partial \\Omega} ")
				.append(normalCurrent.symbol()).append(" \\textrm{dS} = ")
				.appendUserInput("I_{\\textrm{total}}");
		formula.newLine();
		formula.append(BFCDB.Var.phis.symbol()).append(" = ").append(BFCDB.Var.phis0.symbol());

		expressions.add(formula.build());
		return expressions;
	}
}
