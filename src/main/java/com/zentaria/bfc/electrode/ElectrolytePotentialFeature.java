/*
 * Imposes a given electrolyte potential on a selection by reusing PotentialInterfaceBase, which
 * defines the inward normal current from the current vector passed in. This class declares only
 * philbnd instead of the base's Itot and help name. getDelegates adds a constraint contribution
 * next to the base's own, the two perturbation methods supply the frequency-domain link, and
 * createEquations builds the displayed equation.
 */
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
import com.zentaria.applapi.contributions.PotentialContribution;
import com.zentaria.applapi.stdfeatures.PotentialDefaults;
import com.zentaria.applapi.stdfeatures.PotentialSubInterface;
import com.zentaria.bfc.physics.LinearPerturbationAssign;
import com.zentaria.bfc.util.BFCDB;
import com.zentaria.model.analysis.AnalysisID;
import com.zentaria.model.analysis.ComAnalysisID;
import com.zentaria.model.applapi.VariableDataBase;
import com.zentaria.model.internal.StudyFeature;
import com.zentaria.model.internal.physics.PhysicalQuantityID;
import com.zentaria.model.internal.physics.PhysicsFeature;

import java.util.Vector;

/**
 * Interface that sets the electrolyte potential phil equal to a boundary value philbnd. In
 * frequency studies on boundaries it adds a harmonic perturbation term. Ionic twin of
 * ElectricPotentialInterface.
 */
public class ElectrolytePotentialFeature extends PotentialInterfaceBase {

	public ElectrolytePotentialFeature(BFCDB.Res res, ModelContext ctx, VariableDataBase normalCurrent,
			VariableDataBase currentVector) {
		// The base stores both variables; its createIntegrationVariables defines normalCurrent as
		// minus the normal dotted with currentVector on the feature's selection.
		super(res, ctx, normalCurrent, currentVector);
	}

	protected DefinitionProvider[] getSettingsHandlers() {
		// PotentialDefaults supplies settings alongside this class's own philbnd declarations.
		return new DefinitionProvider[] { this, new PotentialDefaults() };
	}

	public ContributionDelegate[] getDelegates(PhysicsFeature feature, ModelContext ctx) {

		Vector<ContributionDelegate> delegates = new Vector<ContributionDelegate>();

		// Keeping this first retains the base's contributions, such as the normal current
		// definition, before the constraint is added.
		delegates.add(this);
		// Besides this interface, a PotentialContribution imposes philbnd on the electrolyte
		// potential as a constraint.
		delegates.add(
				new PotentialContribution(PhysicalQuantityID.ELECTRICPOTENTIALIONICPHASE, BFCDB.Var.philbnd,
						new Appl2Model.VarAssign[] { Appl2Model.VarAssign.CONSTRAINT }));

		return delegates.toArray(new ContributionDelegate[0]);
	}

	/**
	 * Both perturbation methods build a new LinearPerturbationAssign linking deltaphil to philbnd.
	 */
	public DefinitionProvider[] getPerturbationDefinitions() {
		return new DefinitionProvider[] {
				new LinearPerturbationAssign(BFCDB.Var.deltaphil, BFCDB.Var.philbnd) };
	}

	public ContributionDelegate[] getPerturbationDelegates(PhysicsFeature feature, ModelContext ctx) {
		// A separate instance from the one getPerturbationDefinitions returns, with the same two
		// variables.
		return new ContributionDelegate[] {
				new LinearPerturbationAssign(BFCDB.Var.deltaphil, BFCDB.Var.philbnd) };
	}

	public PhysicsInterfaceBase[] createSubInterfaces(ModelContext ctx) {
		// The single sub-interface wraps this feature.
		return new PhysicsInterfaceBase[] { new PotentialSubInterface(ctx, this) };
	}

	/**
	 * Left empty, so the base's defaults for Itot and the help name are not applied here.
	 */
	public void setDefaultScales(ParameterContext ctx, ModelContext context) {
	}

	public void declareScalars(ParameterContext ctx, ModelContext context) {
		ctx.declareScalar(BFCDB.Var.philbnd);
	}

	public void defineExpressions(ParameterContext ctx, ModelContext context) {
		// One settings group, titled with the feature description, holding only philbnd.
		ctx.addGroup(getDescr(), new String[] { BFCDB.Var.philbnd.name() }).finish();
	}

	@Override
	public ExpressionSet createEquations(StudyFeature studyFeature, PhysicsFeature feature, ModelContext ctx) {
		ExpressionSet expressions = new ExpressionSet();

		// The frequency term is added only when the selection is one dimension below the model,
		// for example edim 2 in a 3D model but not edim 3.
		FormulaBuilder formula = new FormulaBuilder(BFCDB.Var.phil.symbol()).append(" = ").append(BFCDB.Var.philbnd.symbol());

		// frequency-domain studies on boundaries add the harmonic perturbation term
		if ((AnalysisTypeCheck.matches(ctx, studyFeature, feature.getApplmode(),
				new AnalysisID[] { ComAnalysisID.Frequency }))
				&& (feature.getEdim() == (ctx.getSDimMax() - 1)))
			formula.append(" + ").append(BFCDB.Var.deltaphil.symbol()).append(" \\exp (-i \\omega t)");

		expressions.add(formula.build());

		// The set holds exactly one formula, with or without the perturbation term.
		return expressions;
	}
}
