/*
 * Lists the features for the ionic-phase setup and chooses default names per domain. Each feature
 * is built new from the context on every call. The symmetry and infinite-element entries act on
 * the il variable and on their own IonicPhaseBase.
 */
package com.zentaria.bfc.electrochem2;

import com.zentaria.applapi.DomainType;
import com.zentaria.applapi.ai;
import com.zentaria.applapi.e;
import com.zentaria.applapi.z;
import com.zentaria.bfc.electrode.ElectrolyteElectrodeBoundary;
import com.zentaria.bfc.electrode.ElectrolyteNormalCurrentDensity;
import com.zentaria.bfc.electrode.ElectrolytePotentialFeature;
import com.zentaria.bfc.electrode.GroundFeature;
import com.zentaria.bfc.electrode.IonicCurrentFeature;
import com.zentaria.bfc.electrode.IonicPhaseBase;
import com.zentaria.bfc.util.BFCDB;
import com.zentaria.model.applapi.IApplMode;
import com.zentaria.util.exceptions.FlException;
import com.zentaria.util.license.LicenseType;

public class ElectronicPotentialPhysics extends z {

	/**
	 * Features are handed back in the order written here. ElectrolytePotentialFeature takes
	 * BFCDB.Var.nil and BFCDB.Var.il as its two variables, and the symmetry entry is given only
	 * the symbol of il. The infinite-element entry wraps a second, new IonicPhaseBase rather than
	 * the first element of this array.
	 */
	protected ai[] a(e ctx) throws FlException {
		return new ai[]{new IonicPhaseBase(ctx),
				new IonicCurrentFeature(ctx),
				new ElectrolyteElectrodeBoundary(ctx),
				new ElectrolytePotentialFeature(BFCDB.Res.ElectrolytePotential,ctx,BFCDB.Var.nil,BFCDB.Var.il),
				new ElectrolyteNormalCurrentDensity(ctx),
				new GroundFeature(ctx),
				new com.zentaria.applapi.b.d(BFCDB.Res.Symmetry,ctx,new String[]{BFCDB.Var.il.symbol()}),
				new com.zentaria.physics.a.a(BFCDB.Res.InfiniteElementsIonic,ctx,new ai[]{new IonicPhaseBase(ctx)}){
					// Overridden to return an empty array, so the infinite-element entry adds no
					// license types of its own.
					public LicenseType[] licenseRequirements() {
						return new LicenseType[]{};
					}
					
					public String[] getOverwrittenBy(IApplMode appl,int dim) {
						return new String[]{"test"};
					}
				}};
	}
	
	/**
	 * Uses the same rule as DualPotentialPhysics. Full-dimension domains matched to DomainType.c
	 * get Electrolyte, domains one dimension below matched to DomainType.f get Insulation, and
	 * every other combination yields null.
	 */
	protected String[] a(e ctx,DomainType domType, int spaceDim) {
		com.zentaria.applapi.a dc = ctx.getDomainClassifier();
		
		if(spaceDim == ctx.getSDimMax()) {
			if(dc.a(domType, DomainType.c,spaceDim))
				return new String[]{BFCDB.Res.Electrolyte.name()};
		} else if(spaceDim == ctx.getSDimMax() - 1 &&  dc.a(domType, DomainType.f,spaceDim)) {
			return new String[]{BFCDB.Res.Insulation.name()};
		}
		return null;
	}
}
