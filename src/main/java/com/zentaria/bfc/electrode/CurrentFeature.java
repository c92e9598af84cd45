package com.zentaria.bfc.electrode;

import com.zentaria.applapi.EquationDisplay;
import com.zentaria.applapi.ModelContext;
import com.zentaria.applapi.PhysicsInterfaceBase;
import com.zentaria.bfc.equations.InsulatingBoundary;
import com.zentaria.bfc.util.BFCDB;
import com.zentaria.model.internal.StudyFeature;
import com.zentaria.model.internal.physics.PhysicsFeature;

/**
 * Insulation: the default boundary feature of the electrode feature lists. No current crosses the
 * boundary. Zero normal current is the natural condition of the charge balance, so the feature
 * defines no variables and adds no contributions; it only shows the condition.
 */
public class CurrentFeature extends PhysicsInterfaceBase {

	public CurrentFeature(ModelContext ctx) {
		// Insulation is the name the feature lists give their boundaries by default.
		super(BFCDB.Res.Insulation.name(),
				BFCDB.Res.Insulation.descr(),
				BFCDB.Res.Insulation.shortName(),
				ctx);
	}

	@Override
	public int[] getSpatialDims(ModelContext ctx, int intfIx) {
		// Boundaries only: one dimension below the highest spatial dimension.
		return new int[]{ctx.getSDimMax()-1};
	}

	@Override
	public EquationDisplay createEquations(StudyFeature studyFeature, PhysicsFeature feature, ModelContext ctx) {
		return new InsulatingBoundary(studyFeature, feature, ctx);
	}
}
