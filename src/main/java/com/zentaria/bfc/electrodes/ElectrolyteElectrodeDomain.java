/*
 * Couples the electronic and ionic potentials with phis - phil = Eeq0 on entities one dimension
 * below the highest space dimension. Eeq0 comes from a PotentialDifferenceVariable in both
 * variable hooks and is declared as a user variable in d. The map from b(PhysicsFeature) declares
 * both potential fields. The feature requires no license types.
 */
package com.zentaria.bfc.electrodes;

import com.zentaria.applapi.DomainType;
import com.zentaria.applapi.ad;
import com.zentaria.applapi.ai;
import com.zentaria.applapi.bf;
import com.zentaria.applapi.bh;
import com.zentaria.applapi.e;
import com.zentaria.applapi.g;
import com.zentaria.applapi.l;
import com.zentaria.applapi.v;
import com.zentaria.bfc.physics.PotentialDifferenceVariable;
import com.zentaria.bfc.util.BFCDB;
import com.zentaria.model.applapi.IApplFeature;
import com.zentaria.model.internal.StudyFeature;
import com.zentaria.model.internal.physics.PhysicalQuantityID;
import com.zentaria.model.internal.physics.PhysicsFeature;
import com.zentaria.util.license.LicenseType;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ElectrolyteElectrodeDomain extends ai implements
		bf {

	public ElectrolyteElectrodeDomain(e ctx) {
		super(BFCDB.Res.ElectrolyteElectrodeDomainInterface.name(), 
			  BFCDB.Res.ElectrolyteElectrodeDomainInterface.descr(), 
			  BFCDB.Res.ElectrolyteElectrodeDomainInterface.shortName(), ctx);
	}

	public ad[] b(PhysicsFeature feature,
			e ctx) {
		// Returns the same PotentialDifferenceVariable on Eeq0 as a(PhysicsFeature, e), but typed
		// as ad rather than l.
		return new ad[] { new PotentialDifferenceVariable( BFCDB.Var.Eeq0 )};
	}

	public l[] a(PhysicsFeature feature, e model) {
		return new l[]{ new PotentialDifferenceVariable( BFCDB.Var.Eeq0 ) };
	}

	public int[] a(e ctx, int sdim) {
		// The sdim argument is ignored: a 3D model gives {2}.
		return new int[]{ ctx.getSDimMax() - 1};
	}

	public IApplFeature.Type getType() {
		return IApplFeature.Type.EXCLUSIVE;
	}

	protected bf[] c() {
		return new bf[]{ this };
	}

	public void a(v vb, e ctx) {
	}

	public void b(v vb, e ctx) {
	}

	public void c(v vb, e ctx) {
	}

	public DomainType[] a(int dim, e ctx) {
		return new DomainType[]{ DomainType.l};
	}

	// Both the ionic and the electronic potential fields are used here
	public Map<String[], DomainType[]> b(PhysicsFeature feature) {
		// A LinkedHashMap keeps the ionic entry ahead of the electronic one. The keys are String
		// arrays, which compare by identity, so a lookup only matches these exact array instances.
		Map<String[], DomainType[]> m = new LinkedHashMap<String[], DomainType[]>();
		m.put( 
			new String[]{ 
				PhysicalQuantityID.ELECTRICPOTENTIALIONICPHASE.fieldName() }, 
			new DomainType[]{ DomainType.c } );
		m.put( 
			new String[]{ 
				PhysicalQuantityID.ELECTRICPOTENTIALELECTRONICPHASE.fieldName() }, 
			new DomainType[]{ DomainType.c } );
		return m;
	}

	public void d(v vb, e ctx) {
		// Only Eeq0 is declared here. Unlike the boundary feature, b(v, e) sets no default for it.
		vb.a( BFCDB.Var.Eeq0 );
	}

	public void e(v vb, e ctx) {
	}

	public LicenseType[] licenseRequirements() {
		return new LicenseType[0];
	}

	public bh a(
			StudyFeature sf, 
			PhysicsFeature feature, 
			e ctx) {
		bh eq = new bh();
		g fb = new g();
		// Builds the text "phis - phil = Eeq0" from the variables' symbols.
		fb.a( BFCDB.Var.phis.symbol() ).a( " - " ).a( BFCDB.Var.phil.symbol() )
		  .a( " = " ).q( BFCDB.Var.Eeq0.symbol() );
		eq.a(fb);
		return eq;
	}

	public boolean b(PhysicsFeature diq, List<com.zentaria.util.license.c> licenses) {
		// Empties the caller's list and reports true.
		licenses.clear();
		return true;
	}

}
