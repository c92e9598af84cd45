/*
 * Provides the porous-electrode variant of the reaction sub-interface. It is registered under the
 * PorousElectrodeReaction resource, reports itself as a porous reaction of the InsertionReaction
 * type, and uses ReactionSettings as its solver group.
 */
package com.zentaria.bfc.electrochemistry2;

import com.zentaria.applapi.ModelContext;
import com.zentaria.applapi.PropertyGroup;
import com.zentaria.bfc.electrode.ElectrodeReactionBase;
import com.zentaria.bfc.particle.ReactionSettings;
import com.zentaria.bfc.util.BFCDB;
import com.zentaria.util.exceptions.FlException;

/**
 * Sub-interface for the porous electrode side Faraday reaction.
 */
public class PorousElectrodeReaction extends ElectrodeReactionBase {
	
	public PorousElectrodeReaction(ModelContext model) throws FlException {
		super(BFCDB.Res.PorousElectrodeReaction, model);
	}


	@Override
	public PropertyGroup createSolver() {
		return new ReactionSettings();
	}
	
	/**
	 * The resource differs from the reaction type: the node registers as PorousElectrodeReaction
	 * but reports InsertionReaction.
	 */
	@Override
	public BFCDB.Res getReactionType() {
		return BFCDB.Res.InsertionReaction;
	}
	
	@Override
	public boolean isPorousReaction() {
		return true;
	}
	
}
