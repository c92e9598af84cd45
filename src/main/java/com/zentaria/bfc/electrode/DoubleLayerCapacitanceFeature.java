package com.zentaria.bfc.electrode;

import com.zentaria.applapi.Appl2Model;
import com.zentaria.applapi.ContributionDelegate;
import com.zentaria.applapi.ExpressionSet;
import com.zentaria.applapi.FeatureDef;
import com.zentaria.applapi.ModelContext;
import com.zentaria.applapi.SettingsProvider;
import com.zentaria.applapi.VariableSource;
import com.zentaria.applapi.util.DefaultValue;
import com.zentaria.applapi.variables.ModelVariable;
import com.zentaria.applapi.variables.PhysicalQuantityRef;
import com.zentaria.applapi.variables.VariableDB;
import com.zentaria.bfc.equations.DoubleLayerCurrent;
import com.zentaria.bfc.util.BFCDB;
import com.zentaria.bfc.util.BFCDB.Var;
import com.zentaria.model.analysis.AnalysisID;
import com.zentaria.model.analysis.ComAnalysisID;
import com.zentaria.model.applapi.IApplFeature;
import com.zentaria.model.internal.StudyFeature;
import com.zentaria.model.internal.physics.PhysicalQuantityID;
import com.zentaria.model.internal.physics.PhysicsFeature;

/**
 * Double layer capacitance on an electrolyte-electrode boundary. It defines the double layer
 * current idl from the capacitance Cdl and the change of phis - phil, and adds it to both
 * potential equations. The class is its own variable source and its own contribution delegate.
 */
public class DoubleLayerCapacitanceFeature extends FeatureDef implements VariableSource, ContributionDelegate {

	public DoubleLayerCapacitanceFeature(ModelContext ctx) {
		super(BFCDB.Res.DoubleLayerCapacitance, ctx);
	}

	@Override
	public VariableSource[] getSubFeatures(PhysicsFeature feature, ModelContext ctx) {
		return new VariableSource[]{this};
	}

	@Override
	public ContributionDelegate[] getDelegates(PhysicsFeature feature, ModelContext ctx) {
		return new ContributionDelegate[]{this};
	}

	@Override
	public int[] getSpatialDims(ModelContext ctx, int intfIx) {
		// Boundaries only, one dimension below the highest spatial dimension.
		return new int[]{ctx.getSDimMax()-1};
	}

	@Override
	public IApplFeature.Type getType() {
		return IApplFeature.Type.CONTRIBUTING;
	}

	@Override
	protected SettingsProvider[] getDefaultSettings() {
		// Subclasses read the same Cdl setting and add none of their own.
		return new SettingsProvider[]{new DefaultValue(Var.Cdl, new String[][]{{"0.2[F/m^2]"}})};
	}

	@Override
	public void createIntegrationVariables(Appl2Model mbuilder, ModelContext ctx, PhysicsFeature feature) {
		ModelVariable Cdl = mbuilder.getFeatureVariable(Var.Cdl.name(), feature, mbuilder.info().doPlot(false));
		PhysicalQuantityRef phil = mbuilder.getQuantity(PhysicalQuantityID.ELECTRICPOTENTIALIONICPHASE, new String[0]);
		ModelVariable phis = mbuilder.getQuantity(PhysicalQuantityID.ELECTRICPOTENTIALELECTRONICPHASE, new String[0]);
		// Without an electronic phase the external electric potential phisext stands in for phis,
		// as in ElectrolyteCurrentDensity.
		if (phis == null)
			phis = mbuilder.getVariable(Var.phisext);

		// idl = Cdl·d(phis - phil)/dt; in frequency studies the time derivative becomes a factor i.
		ModelVariable idl;
		if (mbuilder.isAnalysis(new AnalysisID[] { ComAnalysisID.Frequency })) {
			ModelVariable i = mbuilder.getApiVariable(VariableDB.ApiVar.i);
			idl = phis.subtract(phil).multiply(i).multiply(Cdl);
		}
		else {
			idl = phis.subtract(phil).differentiate(mbuilder.getTime()).multiply(Cdl);
		}
		mbuilder.defineVariable(Var.idl, idl, feature.selection(), new Appl2Model.VarAssign[0]);
	}

	@Override
	public void createCoupling(Appl2Model mbuilder, ModelContext ctx, PhysicsFeature feature) {
		ModelVariable idl = mbuilder.getVariable(Var.idl);

		// The ionic phase receives idl, the electronic phase, where there is one, -idl.
		mbuilder.addContribution(idl.multiply(
				mbuilder.getQuantity(PhysicalQuantityID.ELECTRICPOTENTIALIONICPHASE, new String[0])
					.test()), feature.selection(), new boolean[]{true});
		PhysicalQuantityRef phis = mbuilder.getQuantity(PhysicalQuantityID.ELECTRICPOTENTIALELECTRONICPHASE, new String[0]);
		if (phis != null)
			mbuilder.addContribution(idl.multiply(phis.test().negate()), feature.selection(), new boolean[]{true});
	}

	@Override
	public ExpressionSet createEquations(StudyFeature studyFeature, PhysicsFeature feature, ModelContext ctx) {
		return new DoubleLayerCurrent(studyFeature, feature, ctx, true);
	}
}
