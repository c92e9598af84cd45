/*
 * Lists the electrolyte mode's features in an array literal that is built anew on each call to
 * a(ctx). The list holds species, ground, electrolyte potential, electrode reaction, ionic
 * current, electrode domain, concentration physics and normal current density features. It also
 * holds five features from the transport package, each bound to the concentration quantity. c(ctx)
 * supplies one more feature on its own, and a(ctx, type, index) returns null for every input.
 */
package com.zentaria.bfc.electrochem;

import com.zentaria.applapi.DomainType;
import com.zentaria.applapi.ai;
import com.zentaria.applapi.e;
import com.zentaria.applapi.z;
import com.zentaria.bfc.electrochemistry.ConcentrationPhysics;
import com.zentaria.bfc.electrochemistry.ElectrodeReactionInterface;
import com.zentaria.bfc.electrochemistry.ElectrolyteCurrentDensityFeature;
import com.zentaria.bfc.electrochemistry.ElectrolyteSpeciesFeature;
import com.zentaria.bfc.electrochemistry.ElectrolyteElectrodeDomain;
import com.zentaria.bfc.electrode.ElectrolytePotentialFeature;
import com.zentaria.bfc.electrode.GroundFeature;
import com.zentaria.bfc.electrode.IonicCurrentFeature;
import com.zentaria.bfc.util.BFCDB;
import com.zentaria.model.applapi.IApplMode;
import com.zentaria.model.internal.physics.PhysicalQuantityID;

/**
 * Class gathering the physics specifications
 * for the electrolyte application mode
 */
public class ElectrolyteInterfaces extends z {

	protected ai[] a(e ctx) {
		return new ai[] {
				new ElectrolyteSpeciesFeature(BFCDB.Res.Electrolyte, ctx, PhysicalQuantityID.ELECTRICPOTENTIALIONICPHASE) {
					@Override
					public String[] getOverwrittenBy(IApplMode appl, int geom) {
						return new String[]{PhysicalQuantityID.ELECTRICPOTENTIALIONICPHASE.toString()};
					}
				},
				new GroundFeature(ctx),
				new ElectrolytePotentialFeature(BFCDB.Res.ElectrolytePotential, ctx,
						BFCDB.Var.nil, BFCDB.Var.Il),
				new ElectrodeReactionInterface(ctx),
				new com.zentaria.transport.features.b.m(ctx, PhysicalQuantityID.CONCENTRATION),
				new IonicCurrentFeature(ctx),
				new ElectrolyteElectrodeDomain(ctx),
				new com.zentaria.transport.features.b.o(ctx, PhysicalQuantityID.CONCENTRATION),
				new com.zentaria.transport.features.b.s(ctx, PhysicalQuantityID.CONCENTRATION),
				new com.zentaria.transport.features.b.t(ctx, PhysicalQuantityID.CONCENTRATION),
				new com.zentaria.transport.features.b.ay(ctx, PhysicalQuantityID.CONCENTRATION),
				new ConcentrationPhysics(ctx),
				new ElectrolyteCurrentDensityFeature(BFCDB.Res.ElectrolyteNormalCurrentDensity, ctx,
						PhysicalQuantityID.ELECTRICPOTENTIALIONICPHASE)
		};
	}

	/**
	 * Returns null for every domain type and index.
	 */
	protected String[] a(e ctx, DomainType type, int index) {
		return null;
	}
	
	/**
	 * This feature is returned apart from the array above rather than as one more entry in it.
	 */
	protected ai c(e ctx){
		return new com.zentaria.transport.features.b.be(ctx);
	}

}
