/*
 * Supplies the single feature of the electrode application mode, a porous electrode reaction
 * physics, which ElectrodeApplModeFactory.c returns. An anonymous subclass reports the feature as
 * overwritten by the ionic phase potential. a(ctx, type, index) returns null for every input.
 */
package com.zentaria.bfc.electrochem;

import com.zentaria.applapi.DomainType;
import com.zentaria.applapi.ai;
import com.zentaria.applapi.e;
import com.zentaria.applapi.z;
import com.zentaria.bfc.electrochemistry.PorousElectrodeReactionPhysics;
import com.zentaria.bfc.util.BFCDB;
import com.zentaria.model.applapi.IApplMode;
import com.zentaria.model.internal.physics.PhysicalQuantityID;
import com.zentaria.util.exceptions.FlException;

/**
 * Class gathering the physics specifications
 * for the electrode application mode
 */
public class PorousElectrodeInterfaces extends z {

	protected ai[] a(e ctx) throws FlException {
		
		ai[] feat;
				
		// The array has one slot, so adding a feature means enlarging it.
		feat = new ai[1];
		
		feat[0] = new PorousElectrodeReactionPhysics(BFCDB.Res.PorousElectrode, ctx) {
			@Override
			public String[] getOverwrittenBy(IApplMode appl, int geom) {
				return new String[]{PhysicalQuantityID.ELECTRICPOTENTIALIONICPHASE.toString()};
			}
		};
		return feat;
	}

	protected String[] a(e ctx, DomainType type, int index) {
		return null;
	}
}
