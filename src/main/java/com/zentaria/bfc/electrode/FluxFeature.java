/*
 * Adds a user-given boundary flux Nl to the concentration equation. declareScalars registers Nl as
 * a feature setting, createCoupling reads it back by name as a feature variable and adds its weak
 * term on the selected boundaries, and createEquations returns the flux equation for display.
 * Because getSettingsHandlers returns this object, the scalar it declares is the same one that
 * createCoupling looks up.
 */
package com.zentaria.bfc.electrode;

import com.zentaria.applapi.Appl2Model;
import com.zentaria.applapi.DefinitionProvider;
import com.zentaria.applapi.ExpressionSet;
import com.zentaria.applapi.ModelContext;
import com.zentaria.applapi.ParameterContext;
import com.zentaria.applapi.PhysicsInterfaceBase;
import com.zentaria.applapi.variables.ModelVariable;
import com.zentaria.applapi.variables.QuantityRef;
import com.zentaria.bfc.effective.LithiumTransportDescription;
import com.zentaria.bfc.util.BFCDB;
import com.zentaria.model.applapi.IApplFeature;
import com.zentaria.model.applapi.ResourceDataBase;
import com.zentaria.model.internal.StudyFeature;
import com.zentaria.model.internal.physics.PhysicalQuantityID;
import com.zentaria.model.internal.physics.PhysicsFeature;

/**
 * Flux boundary condition for the salt concentration, -n·Nl = Nl, with the inward flux Nl given
 * by the user and added to the salt balance. The class is its own settings handler.
 */
public class FluxFeature extends PhysicsInterfaceBase implements DefinitionProvider {

	public FluxFeature(ResourceDataBase resourceDB, ModelContext ctx) {
		super(resourceDB, ctx);
	}

	@Override
	public int[] getSpatialDims(ModelContext ctx, int intfIx) {
		// One dimension below the geometry's maximum, so in 3D the flux acts on faces and in 2D on
		// edges.
		return new int[]{ctx.getSDimMax()-1};
	}

	@Override
	public IApplFeature.Type getType() {
		return IApplFeature.Type.CONTRIBUTING;
	}

	@Override
	protected DefinitionProvider[] getSettingsHandlers() {
		return new DefinitionProvider[]{this};
	}

	public void declareScalars(ParameterContext ctx, ModelContext context) {
		ctx.declareScalar(BFCDB.Var.Nl);
	}

	public void createCoupling(Appl2Model builder, ModelContext ctx, PhysicsFeature feature) {
		QuantityRef c = builder.quantity(PhysicalQuantityID.CONCENTRATION);
		// The lookup uses the name that declareScalars registered, so both places must name the
		// same variable.
		ModelVariable nl = builder.getFeatureVariable(BFCDB.Var.Nl.name(), feature);
		// test(c)·Nl on the feature's own selection
		builder.addContribution(c.test().multiply(nl).toWeak(builder.getFrame(), feature.getEdim()),
				feature.selection(), new boolean[0]);
	}

	@Override
	public ExpressionSet createEquations(StudyFeature studyFeature, PhysicsFeature feature, ModelContext ctx) {
		ExpressionSet expressions = new ExpressionSet();
		expressions.add(LithiumTransportDescription.buildFluxBoundary());
		return expressions;
	}
}
