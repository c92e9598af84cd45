/*
 * Prescribes the electronic-phase potential on a feature as phis = phisbnd, applied as a
 * constraint. getDelegates pairs this object with a PotentialContribution that assigns phisbnd to
 * the electronic potential quantity. The perturbation hooks build a LinearPerturbationAssign that
 * links the perturbation deltaphis to the same phisbnd. Settings come from this class's own
 * DefinitionProvider methods together with PotentialDefaults, where declareScalars and
 * defineExpressions both handle phisbnd. createEquations renders the formula and adds the harmonic
 * term only for frequency studies on boundaries.
 */
package com.zentaria.bfc.electrode;

import com.zentaria.applapi.Appl2Model;
import com.zentaria.applapi.ContributionDelegate;
import com.zentaria.applapi.DefinitionProvider;
import com.zentaria.applapi.ExpressionSet;
import com.zentaria.applapi.FormulaBuilder;
import com.zentaria.applapi.ModelContext;
import com.zentaria.applapi.ParameterContext;
import com.zentaria.applapi.PhysicsInterfaceBase;
import com.zentaria.applapi.AnalysisTypeCheck;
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
import com.zentaria.util.exceptions.FlException;
import com.zentaria.util.license.LicenseEntry;

import java.util.List;
import java.util.Vector;

public class ElectricPotentialInterface extends PotentialInterfaceBase implements DefinitionProvider {

	/**
	 * Default setup uses the ElectricPotential resource, with nis as the normal current and is as
	 * the current vector; the second constructor lets callers pass a different resource and
	 * current pair.
	 */
	public ElectricPotentialInterface(ModelContext ctx) {
		super(BFCDB.Res.ElectricPotential, ctx, BFCDB.Var.nis, BFCDB.Var.is);
	}

	public ElectricPotentialInterface(BFCDB.Res res, ModelContext ctx, VariableDataBase normalCurrent,
			VariableDataBase currentVector) throws FlException {
		super(res, ctx, normalCurrent, currentVector);
	}

	protected DefinitionProvider[] getSettingsHandlers() {
		// This object is listed first, so its own declareScalars and defineExpressions supply the
		// phisbnd settings alongside PotentialDefaults.
		return new DefinitionProvider[] { this, new PotentialDefaults() };
	}

	public ContributionDelegate[] getDelegates(PhysicsFeature feature, ModelContext ctx) {

		Vector<ContributionDelegate> delegates = new Vector<ContributionDelegate>();

		// This object is returned as a delegate next to the potential contribution, so the list
		// always has two entries.
		delegates.add(this);
		// The contribution targets the electronic-phase potential with phisbnd as its value,
		// applied with the CONSTRAINT assignment only.
		delegates.add(
				new PotentialContribution(PhysicalQuantityID.ELECTRICPOTENTIALELECTRONICPHASE, BFCDB.Var.phisbnd,
						new Appl2Model.VarAssign[] { Appl2Model.VarAssign.CONSTRAINT }));

		return delegates.toArray(new ContributionDelegate[0]);
	}

	public DefinitionProvider[] getPerturbationDefinitions() {
		// Both perturbation methods build a new LinearPerturbationAssign on each call with the
		// same deltaphis and phisbnd pair, so the definition and the contribution stay consistent.
		return new DefinitionProvider[] { 
				new LinearPerturbationAssign(BFCDB.Var.deltaphis,BFCDB.Var.phisbnd) };
	}

	public ContributionDelegate[] getPerturbationDelegates(PhysicsFeature feature, ModelContext ctx) {
		return new ContributionDelegate[] { 
				new LinearPerturbationAssign(BFCDB.Var.deltaphis,BFCDB.Var.phisbnd) };
	}

	public PhysicsInterfaceBase[] createSubInterfaces(ModelContext ctx) {
		return new PhysicsInterfaceBase[] { new PotentialSubInterface(ctx, this) };
	}

	public void setDefaultScales(ParameterContext ctx, ModelContext context) throws FlException {
	}

	public void declareScalars(ParameterContext ctx, ModelContext context) throws FlException {
		// phisbnd is the only scalar this interface declares; it is the boundary value used in the
		// constraint and in the displayed formula.
		ctx.declareScalar(BFCDB.Var.phisbnd);
	}

	public void defineResourceGroups(ParameterContext ctx, ModelContext context) throws FlException {
	}

	public void defineVariables(ParameterContext ctx, ModelContext context) {
	}

	public void defineExpressions(ParameterContext ctx, ModelContext context) throws FlException {
		// Places phisbnd in a group titled with the interface description; finish() completes the
		// group after it is added.
		ctx.addGroup(getDescr(), new String[] { BFCDB.Var.phisbnd.name() }).finish();
	}
	
    @Override
    public ExpressionSet createEquations(StudyFeature studyFeature, PhysicsFeature feature, ModelContext ctx)
    {
    	String phis = BFCDB.Var.phis.symbol();

        
    	ExpressionSet expressions = new ExpressionSet();
    	
    	// The base formula reads "phis = phisbnd" using the variables' display symbols.
    	FormulaBuilder formula = new FormulaBuilder(phis).append(" = ").append(BFCDB.Var.phisbnd.symbol());
    	
    	// frequency-domain studies on boundaries add the harmonic perturbation term
		if ((AnalysisTypeCheck.matches(ctx, studyFeature, feature.getApplmode(), 
				new AnalysisID[]{ComAnalysisID.Frequency}))
				&& (feature.getEdim() == (ctx.getSDimMax()-1)))
    		formula.append(" + ").append(BFCDB.Var.deltaphis.symbol()).append(" \\exp (-i \\omega t)");
    	
    	// Only one formula is ever added, with or without the perturbation term.
    	expressions.add(formula.build());

        return expressions;
    }
    public boolean resetSelection(PhysicsFeature feature, List<LicenseEntry> selection) {
    	
    	// The passed selection list is emptied in place, and true is returned.
    	selection.clear();
		
		return true;
	}

}
