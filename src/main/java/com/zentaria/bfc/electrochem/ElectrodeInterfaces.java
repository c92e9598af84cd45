/*
 * Builds the nine features of the electronic potential mode in a fixed-size array. Two entries
 * override getOverwrittenBy to name the ionic phase potential: the first electrode feature and the
 * infinite-element wrapper in the last slot. The wrapper also returns an empty license list.
 * a(ctx, type, index) returns null for every domain type and index.
 */
package com.zentaria.bfc.electrochem;

import com.zentaria.applapi.DomainType;
import com.zentaria.applapi.ai;
import com.zentaria.applapi.e;
import com.zentaria.applapi.z;
import com.zentaria.bfc.electrochemistry.ElectrodeReactionInterface;
import com.zentaria.bfc.electrochemistry.ElectrolyteCurrentDensityFeature;
import com.zentaria.bfc.electrode.CurrentFeature;
import com.zentaria.bfc.electrode.ElectrodeFeature;
import com.zentaria.bfc.electrode.ElectrodePowerFeature;
import com.zentaria.bfc.electrode.ElectricPotentialInterface;
import com.zentaria.bfc.electrode.GroundFeature;
import com.zentaria.bfc.electrode.PotentialInterfaceBase;
import com.zentaria.bfc.util.BFCDB;
import com.zentaria.model.applapi.IApplMode;
import com.zentaria.model.internal.physics.PhysicalQuantityID;
import com.zentaria.physics.a.a;
import com.zentaria.util.exceptions.FlException;
import com.zentaria.util.license.LicenseType;

/**
 * Class gathering the physics specifications
 * for the electronic potential application mode
 */
public class ElectrodeInterfaces extends z {

	protected ai[] a(e ctx) throws FlException {

		// The size must match the nine assignments below. Adding a feature needs a larger array,
		// and any slot left unassigned stays null.
		ai[] feat = new ai[9];
		
		feat[0] = new ElectrodeFeature(ctx) {
			@Override
			public String[] getOverwrittenBy(IApplMode appl, int geom) {
				return new String[]{PhysicalQuantityID.ELECTRICPOTENTIALIONICPHASE.toString()};
			}
		};
		feat[1] = new CurrentFeature(ctx);
		feat[2] = new ElectrodeReactionInterface(ctx, true);
		feat[3] = new PotentialInterfaceBase(ctx);
			feat[4] = new ElectricPotentialInterface(ctx);
			// The flag is true here, while ElectrolyteInterfaces calls the one-argument
			// GroundFeature constructor.
			feat[5] = new GroundFeature(ctx,true);
		feat[6] = new ElectrodePowerFeature(ctx);
		// The normal current density is tied to the electronic phase potential; the electrolyte
		// interfaces bind the same feature class to the ionic phase.
		feat[7] = new ElectrolyteCurrentDensityFeature(BFCDB.Res.ElectrodeNormalCurrentDensity, ctx,
				PhysicalQuantityID.ELECTRICPOTENTIALELECTRONICPHASE);
		// The wrapped ElectrodeFeature is a new plain instance, not feat[0], so it has no override
		// of its own; the wrapper adds the getOverwrittenBy override.
		feat[8] = new a(BFCDB.Res.InfiniteElementsElectronic, ctx,
				new ai[]{new ElectrodeFeature(ctx)}) {
			// An empty array means this wrapper adds no license requirements.
			public LicenseType[] licenseRequirements() {
				return new LicenseType[]{};
			}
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
