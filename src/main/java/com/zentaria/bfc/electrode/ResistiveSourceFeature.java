/*
 * Adds a user-given volumetric rate Rlsrc to the concentration equation over domains.
 * declareScalars and setDefaultScales register Rlsrc with a default of 0. createCoupling reads it
 * back by name and adds test(c)·Rlsrc as a weak contribution on the feature's selection.
 * createStudySettings builds the displayed rate equation, choosing its form from the study type.
 */
package com.zentaria.bfc.electrode;

import com.zentaria.applapi.AnalysisTypeCheck;
import com.zentaria.applapi.Appl2Model;
import com.zentaria.applapi.DefinitionProvider;
import com.zentaria.applapi.ModelContext;
import com.zentaria.applapi.ParameterContext;
import com.zentaria.applapi.PhysicsInterfaceBase;
import com.zentaria.applapi.StudyConstraints;
import com.zentaria.applapi.variables.ModelVariable;
import com.zentaria.applapi.variables.QuantityRef;
import com.zentaria.bfc.effective.LithiumTransportDescription;
import com.zentaria.bfc.util.BFCDB;
import com.zentaria.model.analysis.AnalysisID;
import com.zentaria.model.analysis.ComAnalysisID;
import com.zentaria.model.applapi.IApplFeature;
import com.zentaria.model.applapi.ResourceDataBase;
import com.zentaria.model.internal.StudyFeature;
import com.zentaria.model.internal.physics.PhysicalQuantityID;
import com.zentaria.model.internal.physics.PhysicsFeature;

/**
 * Reaction source domain feature: a reaction rate Rlsrc given by the user and added to the salt
 * balance. The class is its own settings handler.
 */
public class ResistiveSourceFeature extends PhysicsInterfaceBase implements DefinitionProvider {

	public ResistiveSourceFeature(ResourceDataBase resourceDB, ModelContext ctx) {
		super(resourceDB, ctx);
	}

	@Override
	public int[] getSpatialDims(ModelContext ctx, int intfIx) {
		// The full geometry dimension, so the source acts inside domains, unlike the flux features
		// on boundaries.
		return new int[] { ctx.getSDimMax() };
	}

	@Override
	public IApplFeature.Type getType() {
		return IApplFeature.Type.CONTRIBUTING;
	}

	@Override
	protected DefinitionProvider[] getSettingsHandlers() {
		return new DefinitionProvider[] { this };
	}

	public void declareScalars(ParameterContext ctx, ModelContext context) {
		ctx.declareScalar(BFCDB.Var.Rlsrc);
	}

	public void setDefaultScales(ParameterContext ctx, ModelContext context) {
		// no extra source unless one is given
		ctx.setDefault(BFCDB.Var.Rlsrc.name(), "0");
	}

	public void createCoupling(Appl2Model builder, ModelContext ctx, PhysicsFeature feature) {
		QuantityRef c = builder.quantity(PhysicalQuantityID.CONCENTRATION);
		// The variable is looked up by the name declareScalars registered, so with the default 0
		// the added term is zero.
		ModelVariable rlsrc = builder.getFeatureVariable(BFCDB.Var.Rlsrc.name(), feature);
		// test(c)·Rlsrc on the feature's own selection
		builder.addContribution(c.test().multiply(rlsrc).toWeak(builder.getFrame(), feature.getEdim()),
				feature.selection(), new boolean[0]);
	}

	@Override
	public StudyConstraints createStudySettings(StudyFeature study, PhysicsFeature feature, ModelContext ctx) {
		StudyConstraints constraints = new StudyConstraints();
		// Each check tests the study against the feature's application mode. A study that matches
		// neither type, such as a stationary one, leaves both flags false.
		boolean isTransient = AnalysisTypeCheck.matches(ctx, study, feature.getApplmode(),
				new AnalysisID[] { ComAnalysisID.Transient });
		// In the call below the frequency flag is passed ahead of the transient flag, so swapping
		// these arguments would show the wrong form of the equation.
		boolean isFrequency = AnalysisTypeCheck.matches(ctx, study, feature.getApplmode(),
				new AnalysisID[] { ComAnalysisID.Frequency });

		// The salt balance with its rate R_l, in which Rlsrc is shown as the user input.
		constraints.add(LithiumTransportDescription.buildSpeciesRate(BFCDB.Var.cl.symbol(),
				isFrequency, isTransient, true, true, false, false));
		// The returned constraints hold only this one rate equation.
		return constraints;
	}
}
