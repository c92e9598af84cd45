package com.zentaria.bfc.electrode;

import com.zentaria.applapi.ExpressionSet;
import com.zentaria.applapi.ModelContext;
import com.zentaria.applapi.PhysicsInterfaceBase;
import com.zentaria.bfc.effective.LithiumTransportDescription;
import com.zentaria.model.applapi.ResourceDataBase;
import com.zentaria.model.internal.StudyFeature;
import com.zentaria.model.internal.physics.PhysicsFeature;

/**
 * No-flux boundary condition for the salt concentration, -n·Nl = 0. Zero flux is the natural
 * condition of the salt balance, so the feature defines no variables and adds no contributions;
 * it only shows the condition. Subclasses add boundary terms of their own.
 */
public class NoFluxFeature extends PhysicsInterfaceBase {

	public NoFluxFeature(ResourceDataBase resourceDB, ModelContext ctx) {
		super(resourceDB, ctx);
	}

	@Override
	public int[] getSpatialDims(ModelContext ctx, int intfIx) {
		// Boundaries only: one dimension below the highest spatial dimension.
		return new int[]{ctx.getSDimMax()-1};
	}

	@Override
	public ExpressionSet createEquations(StudyFeature studyFeature, PhysicsFeature feature, ModelContext ctx) {
		ExpressionSet expressions = new ExpressionSet();
		expressions.add(LithiumTransportDescription.buildZeroFlux());
		return expressions;
	}
}
