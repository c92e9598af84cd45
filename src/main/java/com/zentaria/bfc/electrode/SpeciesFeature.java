/*
 * Declares a boundary feature that holds the salt concentration at a user value clbnd. The host
 * reads the boundary dimension and the EXCLUSIVE type, and uses this class as the settings handler
 * that declares clbnd and groups it under the feature's description. getDelegates turns clbnd into
 * a constraint on the concentration quantity. createEquations supplies only the displayed boundary
 * equation.
 */
package com.zentaria.bfc.electrode;

import com.zentaria.applapi.Appl2Model;
import com.zentaria.applapi.ContributionDelegate;
import com.zentaria.applapi.DefinitionProvider;
import com.zentaria.applapi.ExpressionSet;
import com.zentaria.applapi.ModelContext;
import com.zentaria.applapi.ParameterContext;
import com.zentaria.applapi.PhysicsInterfaceBase;
import com.zentaria.applapi.contributions.PotentialContribution;
import com.zentaria.bfc.effective.LithiumTransportDescription;
import com.zentaria.bfc.util.BFCDB;
import com.zentaria.model.applapi.IApplFeature;
import com.zentaria.model.applapi.ResourceDataBase;
import com.zentaria.model.internal.StudyFeature;
import com.zentaria.model.internal.physics.PhysicalQuantityID;
import com.zentaria.model.internal.physics.PhysicsFeature;

/**
 * Concentration boundary condition: sets the salt concentration equal to a boundary value clbnd.
 * The class is its own settings handler.
 */
public class SpeciesFeature extends PhysicsInterfaceBase implements DefinitionProvider {

	public SpeciesFeature(ResourceDataBase resourceDB, ModelContext ctx) {
		super(resourceDB, ctx);
	}

	/**
	 * For example, 2 - 1 = 1 in a 2D model; the electrode features test expects the constraint
	 * cl-lib.clbnd = 0 on dim 1 there.
	 */
	@Override
	public int[] getSpatialDims(ModelContext ctx, int intfIx) {
		// Boundaries only: one dimension below the highest spatial dimension.
		return new int[] { ctx.getSDimMax() - 1 };
	}

	@Override
	public IApplFeature.Type getType() {
		return IApplFeature.Type.EXCLUSIVE;
	}

	@Override
	protected DefinitionProvider[] getSettingsHandlers() {
		return new DefinitionProvider[] { this };
	}

	/**
	 * The constraint comes from this delegate and not from createEquations, so removing it leaves
	 * the displayed equation but nothing imposed on the concentration.
	 */
	@Override
	public ContributionDelegate[] getDelegates(PhysicsFeature feature, ModelContext ctx) {
		// clbnd is imposed on the concentration as a constraint.
		return new ContributionDelegate[] {
				new PotentialContribution(PhysicalQuantityID.CONCENTRATION, BFCDB.Var.clbnd,
						new Appl2Model.VarAssign[] { Appl2Model.VarAssign.CONSTRAINT }) };
	}

	public void declareScalars(ParameterContext ctx, ModelContext context) {
		// No default is set here, unlike Rlsrc in the source feature, which setDefaultScales sets
		// to "0".
		ctx.declareScalar(BFCDB.Var.clbnd);
	}

	public void defineExpressions(ParameterContext ctx, ModelContext context) {
		ctx.addGroup(getDescr(), new String[] { BFCDB.Var.clbnd.name() }).finish();
	}

	@Override
	public ExpressionSet createEquations(StudyFeature studyFeature, PhysicsFeature feature, ModelContext ctx) {
		ExpressionSet expressions = new ExpressionSet();
		// The false flag is positional and goes to buildChargeBoundary unchanged.
		expressions.add(LithiumTransportDescription.buildChargeBoundary(false));
		return expressions;
	}
}
