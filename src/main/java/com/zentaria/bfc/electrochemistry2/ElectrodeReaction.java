/*
 * Implements the Faraday reaction sub-interface, which also acts as its own quantity provider. Two
 * flags set at construction, reversed and discrete, together with isPorous(), decide which weak
 * terms addEquations adds. The terms use the ionic and electronic potentials, the concentration,
 * the local reaction current Ak, VCatPlus and the Faraday constant. addConstraints adds nothing.
 */
package com.zentaria.bfc.electrochemistry2;

import com.zentaria.applapi.Appl2Model;
import com.zentaria.applapi.ModelContext;
import com.zentaria.applapi.PropertyGroup;
import com.zentaria.applapi.QuantityProvider;
import com.zentaria.applapi.variables.Expression;
import com.zentaria.bfc.electrode.ElectrodeReactionBase;
import com.zentaria.bfc.particle.ReactionSettings;
import com.zentaria.bfc.util.BFCDB;
import com.zentaria.model.internal.LocalSelection;
import com.zentaria.model.internal.physics.PhysicalConstantID;
import com.zentaria.model.internal.physics.PhysicalQuantityID;
import com.zentaria.model.internal.physics.PhysicsFeature;
import com.zentaria.transport.util.MassTransportDB;
import com.zentaria.util.exceptions.FlException;

/**
 * Sub-interface for the electrode side Faraday reaction.
 */
public class ElectrodeReaction extends ElectrodeReactionBase implements QuantityProvider {
	public ElectrodeReaction(ModelContext model, boolean reverse, boolean discrete) {
		super(BFCDB.Res.ElectrodeReaction, model);
		setReversed(reverse);
		setDiscrete(discrete);
	}


	@Override
	public PropertyGroup createSolver() {
		// A new ReactionSettings group is created on each call.
		return new ReactionSettings();
	}


	@Override
	public QuantityProvider[] getPhysicalQuantities(PhysicsFeature p, ModelContext model) throws FlException {
		// Returns itself, so the quantities this class provides are registered for the feature
		// node.
		return new QuantityProvider[] {this};
	}


	@Override
	public void addEquations(Appl2Model amodel, ModelContext model, PhysicsFeature p) {
		LocalSelection ls = p.selection();
		// The suffix "_" plus the node tag scopes Ak to this feature instance, so several reaction
		// nodes keep separate local variables.
		String feID = "_"+p.tag();
		Expression phil = amodel.getDependentVariable(PhysicalQuantityID.ELECTRICPOTENTIALIONICPHASE, new String[0]);
		Expression phis = amodel.getDependentVariable(PhysicalQuantityID.ELECTRICPOTENTIALELECTRONICPHASE, new String[0]);
		Expression cli = amodel.getDependentVariable(PhysicalQuantityID.CONCENTRATION, new String[0]);
		Expression Ak = amodel.getLocalVariable(MassTransportDB.Var.Ak, feID, p.selection());

		Expression VCatPlus = amodel.getFeatureVariable(BFCDB.Var.VCatPlus.name(), p, amodel.variableOptions().doPlot(false));
		Expression F = amodel.getConstant(PhysicalConstantID.FARADAY_CONSTANT);

		// weak contributions of the reaction current to the ionic potential and the concentration
		if(!isPorous()) {
			Expression il = Ak.multiply(phil.test());
			amodel.addWeakContribution(il.toWeak(amodel.getWeakContext(), p.getEdim()), ls);

			Expression speciesTerm = Ak.multiply(VCatPlus).divide(F).multiply(cli.test()).negate();
			amodel.addWeakContribution(speciesTerm.toWeak(amodel.getWeakContext(), p.getEdim()), ls);
		}

		// weak contribution of the reaction current to the electronic potential
		if(isPorous() || (!isDiscrete())){
			Expression ureact = Ak.multiply(phis.test()).negate();
			amodel.addWeakContribution(ureact.toWeak(amodel.getWeakContext(), p.getEdim()), ls);
		}
	}

	public void addConstraints(Appl2Model amodel, ModelContext model, PhysicsFeature p) {
	}
}
