/*
 * Lists the features for the electronic-phase setup and chooses default names per domain.
 * Electrode, current, boundary, potential-interface, normal-current-density, ground and power
 * features are built from the context on each call. Symmetry and infinite elements act on the is
 * variable and on a fresh ElectrodeFeature.
 */
package com.zentaria.bfc.electrochem2;

import com.zentaria.applapi.DomainType;
import com.zentaria.applapi.ai;
import com.zentaria.applapi.e;
import com.zentaria.applapi.z;
import com.zentaria.bfc.electrode.CurrentFeature;
import com.zentaria.bfc.electrode.ElectricPotentialInterface;
import com.zentaria.bfc.electrode.ElectrodeFeature;
import com.zentaria.bfc.electrode.ElectrodeNormalCurrentDensityFeature;
import com.zentaria.bfc.electrode.ElectrodePowerFeature;
import com.zentaria.bfc.electrode.ElectrolyteElectrodeBoundary;
import com.zentaria.bfc.electrode.GroundFeature;
import com.zentaria.bfc.electrode.PotentialInterfaceBase;
import com.zentaria.bfc.util.BFCDB;
import com.zentaria.model.applapi.IApplMode;
import com.zentaria.util.exceptions.FlException;
import com.zentaria.util.license.LicenseType;

public class PiecewiseLinearPhysics extends z {

	protected ai[] a(e ctx) throws FlException {
		// ElectrolyteElectrodeBoundary and GroundFeature get true as a second argument here, while
		// ElectronicPotentialPhysics builds them from the context alone. The infinite-element
		// entry wraps its own new ElectrodeFeature instead of the first element of this array.
		return new ai[]{new ElectrodeFeature(ctx),
				new CurrentFeature(ctx), new ElectrolyteElectrodeBoundary(ctx,true), 
				new PotentialInterfaceBase(ctx), new ElectricPotentialInterface(ctx),
				new ElectrodeNormalCurrentDensityFeature(ctx), new GroundFeature(ctx,true), 
				new ElectrodePowerFeature(ctx), new com.zentaria.applapi.b.d(BFCDB.Res.Symmetry,ctx,new String[]{BFCDB.Var.is.symbol()}),
				new com.zentaria.physics.a.a(BFCDB.Res.InfiniteElementsElectronic,ctx,new ai[]{new ElectrodeFeature(ctx)}){
					// Returns an empty array, so the infinite-element entry adds no license types.
					public LicenseType[] licenseRequirements() {
						return new LicenseType[]{};
					}
					
					public String[] getOverwrittenBy(IApplMode appl,int dim) {
						return new String[]{"test"};
					}
				}};
	}
	
	/**
	 * Unlike the other physics classes here, full-dimension domains get no default and yield null.
	 * Only domains one dimension below getSDimMax() that the classifier matches to DomainType.f
	 * get Insulation. For example, with a maximum of 2, spaceDim 1 may get Insulation, while
	 * spaceDim 2 always returns null.
	 */
	protected String[] a(e ctx,DomainType domType, int spaceDim) {
		com.zentaria.applapi.a dc = ctx.getDomainClassifier();
		
		if(spaceDim == ctx.getSDimMax() -1 &&  dc.a(domType, DomainType.f,spaceDim)) {
			return new String[]{BFCDB.Res.Insulation.name()};
		}
		return null;
	}

}
