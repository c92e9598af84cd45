package com.zentaria.bfc.electrode;

import com.zentaria.applapi.Appl2Model;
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
 * Double layer capacitance of the porous electrode matrix. It defines the volumetric double layer
 * current ivdl from the double layer area av_dl, the capacitance Cdl and the change of
 * phis - phil, and adds it to the total volumetric current ivtot that the porous electrode puts
 * into both potential equations.
 */
public class ElectrodeCurrentFeature extends FeatureDef implements VariableSource {

	public ElectrodeCurrentFeature(ModelContext ctx) {
		super(BFCDB.Res.PorousMatrixDoubleLayerCapacitance, ctx);
	}

	@Override
	public VariableSource[] getSubFeatures(PhysicsFeature feature, ModelContext ctx) {
		return new VariableSource[]{this};
	}

	@Override
	protected int[] getDimensions(ModelContext ctx, int idx) {
		// Domains only, like the porous electrode it belongs to.
		return new int[]{ctx.getSDimMax()};
	}

	@Override
	public IApplFeature.Type getType() {
		return IApplFeature.Type.CONTRIBUTING;
	}

	@Override
	protected SettingsProvider[] getDefaultSettings() {
		return new SettingsProvider[]{
				new DefaultValue(Var.Cdl, new String[][]{{"0.2[F/m^2]"}}),
				new DefaultValue(Var.av_dl, new String[][]{{"1e6[1/m]"}})};
	}

	@Override
	public void createIntegrationVariables(Appl2Model mbuilder, ModelContext ctx, PhysicsFeature feature) {
		ModelVariable Cdl = mbuilder.getFeatureVariable(Var.Cdl.name(), feature, mbuilder.info().doPlot(false));
		ModelVariable av = mbuilder.getFeatureVariable(Var.av_dl.name(), feature, mbuilder.info().doPlot(false));
		PhysicalQuantityRef phil = mbuilder.getQuantity(PhysicalQuantityID.ELECTRICPOTENTIALIONICPHASE, new String[0]);
		PhysicalQuantityRef phis = mbuilder.getQuantity(PhysicalQuantityID.ELECTRICPOTENTIALELECTRONICPHASE, new String[0]);

		// ivdl = av_dl·Cdl·d(phis - phil)/dt; in frequency studies the time derivative becomes a
		// factor i.
		ModelVariable ivdl;
		if (mbuilder.isAnalysis(new AnalysisID[] { ComAnalysisID.Frequency })) {
			ModelVariable i = mbuilder.getApiVariable(VariableDB.ApiVar.i);
			ivdl = phis.subtract(phil).multiply(i).multiply(av).multiply(Cdl);
		}
		else {
			ivdl = phis.subtract(phil).differentiate(mbuilder.getTime()).multiply(av).multiply(Cdl);
		}
		ivdl = mbuilder.defineVariable(Var.ivdl, ivdl, feature.selection(), new Appl2Model.VarAssign[0]);
		// Add, as the reactions add their currents, so ivtot is their sum plus ivdl.
		mbuilder.assignVariable(Var.ivtot, ivdl, feature.selection(), new Appl2Model.VarAssign[] { Appl2Model.VarAssign.Add, Appl2Model.VarAssign.Hidden });
	}

	@Override
	public ExpressionSet createEquations(StudyFeature studyFeature, PhysicsFeature feature, ModelContext ctx) {
		return new DoubleLayerCurrent(studyFeature, feature, ctx, false);
	}
}
