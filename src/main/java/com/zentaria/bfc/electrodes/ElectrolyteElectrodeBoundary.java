/*
 * Imposes the electrolyte potential on entities one dimension below the model's highest space
 * dimension. The equation is phil = phisext - Eeq0 when phisext is active, and phil = -Eeq0 when
 * it is not. The v callbacks register the Option parameter and its two choices, set the defaults,
 * and declare phisext and Eeq0. Both variable hooks contribute a PotentialConstraintAssign for
 * Eeq0.
 */
package com.zentaria.bfc.electrodes;

import com.zentaria.applapi.ad;
import com.zentaria.applapi.ai;
import com.zentaria.applapi.bf;
import com.zentaria.applapi.bh;
import com.zentaria.applapi.ModelContext;
import com.zentaria.applapi.e;
import com.zentaria.applapi.g;
import com.zentaria.applapi.l;
import com.zentaria.applapi.v;
import com.zentaria.bfc.physics.PotentialConstraintAssign;
import com.zentaria.bfc.util.BFCDB;
import com.zentaria.model.applapi.IApplFeature;
import com.zentaria.model.internal.StudyFeature;
import com.zentaria.model.internal.physics.PhysicsFeature;
import com.zentaria.util.license.LicenseType;

import java.util.List;

public class ElectrolyteElectrodeBoundary extends com.zentaria.applapi.FeatureDefinition implements
		bf {

	public ElectrolyteElectrodeBoundary(ModelContext ctx) {
		super(BFCDB.Res.ElectrolyteElectrodeBoundaryInterface.name(), 
			  BFCDB.Res.ElectrolyteElectrodeBoundaryInterface.descr(), 
			  BFCDB.Res.ElectrolyteElectrodeBoundaryInterface.shortName(), ctx);
	}

	/**
	 * Returns the same PotentialConstraintAssign on Eeq0 as a(PhysicsFeature, e), but typed as ad
	 * rather than l.
	 */
	public ad[] b(PhysicsFeature feature,
			e ctx) {
		return new ad[] { new PotentialConstraintAssign( BFCDB.Var.Eeq0 )};
	}

	public l[] a(PhysicsFeature feature, e model) {
		return new l[]{ new PotentialConstraintAssign( BFCDB.Var.Eeq0 ) };
	}

	// Active on boundaries, one dimension below the space dimension
	public int[] a(e ctx, int sdim) {
		// The sdim argument is ignored and the dimension comes from ctx.getSDimMax(), so a 3D
		// model gives {2} and a 2D model gives {1}.
		return new int[]{ ctx.getSDimMax() - 1};
	}

	public IApplFeature.Type getType() {
		return IApplFeature.Type.EXCLUSIVE;
	}

	protected bf[] c() {
		return new bf[]{ this };
	}

	public void a(v vb, e ctx) {
		// Registers phisext together with the Option parameter and the single choice
		// PorousElectronicPotential.
		vb.a(BFCDB.Var.phisext.name(),
				BFCDB.Res.Option.name(),
				new String[]{BFCDB.Res.PorousElectronicPotential.name()},
				false);
	}

	public void b(v vb, e ctx) {
		// With these defaults Option starts at PorousElectronicGround and Eeq0 at "0", so the
		// default equation reads phil = - 0.
		vb.c( BFCDB.Res.Option.name(), BFCDB.Res.PorousElectronicGround.name() );
		vb.c( BFCDB.Var.Eeq0.name(), "0");
	}

	public void c(v vb, e ctx) {
	}

	public void d(v vb, e ctx) {
		vb.a( BFCDB.Res.Option.name(), BFCDB.Res.Option.descr() );
		vb.a(BFCDB.Var.phisext);
		vb.a(BFCDB.Var.Eeq0);
	}

	public void e(v db, e ctx) {
		// Row one holds the choice names and row two their descriptions, in matching order, so
		// both rows must change together.
		db.b( BFCDB.Res.Option.name(), new String[][] { 
				{ BFCDB.Res.PorousElectronicPotential.name(), 
				  BFCDB.Res.PorousElectronicGround.name()
				}, 
				{ BFCDB.Res.PorousElectronicPotential.descr(), 
				  BFCDB.Res.PorousElectronicGround.descr() }});
	}

	public LicenseType[] licenseRequirements() {
		return new LicenseType[]{ LicenseType.g, LicenseType.l, LicenseType.k};
	}

	public bh a(
			StudyFeature sf,
			PhysicsFeature feature, 
			e ctx) {
		bh eq = new bh();
		g fb = new g();
		// Chooses the form of the constraint by whether phisext is active for this feature.
		if ( feature.isActive( BFCDB.Var.phisext.name() ) ) {
			fb.a( BFCDB.Var.phil.symbol() ).a( " = " )
			.q( BFCDB.Var.phisext.symbol() + " - " + BFCDB.Var.Eeq0.symbol() );
		} else {
			// This is the first form with phisext taken as zero: phil = 0 - Eeq0.
			fb.a( BFCDB.Var.phil.symbol() ).a( " = - " ).q( BFCDB.Var.Eeq0.symbol() );
		}
		eq.a(fb);
		return eq;
	}

	public boolean b(PhysicsFeature diq, List<com.zentaria.util.license.c> licenses) {
		// Empties the caller's list and reports true, so the caller always receives an empty list.
		licenses.clear();
		return true;
	}


}
