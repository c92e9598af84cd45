/*
 * Defines an ionic-conduction feature on domains of the model's full space dimension. Variables
 * come from two places: the ad and l hooks, and the feature's own a(Appl2Model, e,
 * PhysicsFeature). That method defines tE on adjacent boundaries, and E, Qli, i, Il and NormIl on
 * the feature's domains. ae_ supplies the subfeatures: correction models, a zero electric field,
 * and two materials with conductivity defaults of 1 and 100. The governing equation is delegated
 * to OhmicCurrentLaw.
 */
package com.zentaria.bfc.electrodes;

import com.zentaria.applapi.Appl2Model;
import com.zentaria.applapi.ad;
import com.zentaria.applapi.b.n;
import com.zentaria.applapi.bf;
import com.zentaria.applapi.bh;
import com.zentaria.applapi.ModelContext;
import com.zentaria.applapi.e;
import com.zentaria.applapi.l;
import com.zentaria.applapi.util.ap;
import com.zentaria.applapi.util.b;
import com.zentaria.applapi.util.k;
import com.zentaria.applapi.util.p;
import com.zentaria.applapi.util.t;
import com.zentaria.applapi.variables.h;
import com.zentaria.bfc.electrode.ElectricCorrectionModel;
import com.zentaria.bfc.electrode.IonicCorrectionModel;
import com.zentaria.bfc.equations.OhmicCurrentLaw;
import com.zentaria.bfc.physics.CurrentDensityAssign;
import com.zentaria.bfc.physics.IonicCurrentAssign;
import com.zentaria.bfc.physics.PhysicalQuantityVariable;
import com.zentaria.bfc.physics.TotalCurrentVariables;
import com.zentaria.bfc.util.BFCDB;
import com.zentaria.model.applapi.IApplMode;
import com.zentaria.model.applapi.ResourceDataBase;
import com.zentaria.model.applapi.VariableInfo;
import com.zentaria.model.internal.Selection;
import com.zentaria.model.internal.StudyFeature;
import com.zentaria.model.internal.physics.PhysicalQuantityID;
import com.zentaria.model.internal.physics.PhysicsFeature;
import com.zentaria.util.exceptions.FlException;
import com.zentaria.util.license.LicenseType;

import java.util.List;

public class PorousElectrode extends n implements l {

	public PorousElectrode(ModelContext ctx) throws FlException {
		this( BFCDB.Res.PorousElectrode.name(), 
			  BFCDB.Res.PorousElectrode.descr(), 
			  BFCDB.Res.PorousElectrode.shortName(), ctx);
	}

	/**
	 * Lets subclasses pass their own resource names. The public constructor supplies the
	 * PorousElectrode names.
	 */
	protected PorousElectrode(String name, String descr, String shortName,
			ModelContext model) {
		super(name, descr, shortName, model);
	}

	public ad[] b(PhysicsFeature feature,
			e ctx) {
		return new ad[]{ 
			new PhysicalQuantityVariable( PhysicalQuantityID.ELECTRICPOTENTIALIONICPHASE, ctx ),
			new CurrentDensityAssign( false, PhysicalQuantityID.ELECTRICPOTENTIALIONICPHASE)};
	}

	public l[] a(PhysicsFeature feature, e ctx) {
		// PorousElectrode implements l, so listing this runs its own a(Appl2Model, e,
		// PhysicsFeature) alongside TotalCurrentVariables and IonicCurrentAssign.
		return new l[]{
			this,			
			new TotalCurrentVariables(), 
			new IonicCurrentAssign( false ) };
	}

	protected bf[] ae_() {
		p electrolyteMat = new p( BFCDB.Res.ElectrolyteMaterial );
		// sigmal is bound to the ElectrolyteConductivity resource with a default of "1". sigmas
		// below has a default of "100" and no resource databases. Each is tied to its own material
		// entry.
		k sigmal = new b( 
			BFCDB.Var.sigmal, 
			BFCDB.Res.ElectrolyteConductivity, 
			new String[][]{{"1"}} );
		sigmal.a( BFCDB.Res.ElectrolyteMaterial );

		p electrodeMat = new p( BFCDB.Res.ElectrodeMaterial );
		k sigmas = new k( BFCDB.Var.sigmas, new String[][]{{"100"}},new ResourceDataBase[]{} );
		sigmas.a( BFCDB.Res.ElectrodeMaterial );
		// The t entry gives ELECTRICFIELD three "0" components, one per space direction.
		return new bf[]{
				new IonicCorrectionModel(),
				new ElectricCorrectionModel(), 
				new t( PhysicalQuantityID.ELECTRICFIELD, new String[][]{{"0"},{"0"},{"0"}} ),
				electrolyteMat, sigmal,electrodeMat,sigmas
				};
	}

	public int[] a(e ctx, int sdim) {
		// Uses the full space dimension, unlike the two interface features, which use one less.
		return new int[]{ ctx.getSDimMax() };
	}

	public String[] getOverwrittenBy(IApplMode iApplMode, int constraintType) {
		return new String[]{"test"};
	}

	public void a(Appl2Model m, e ctx, PhysicsFeature feature) throws FlException  {
		// sdim is derived from the feature's selection and is used only to select the adjacent
		// boundaries.
		int sdim = com.zentaria.applapi.util.m.a( feature.selection() );
		// This single VariableInfo, not plotted and announced, is shared by every tE and E entry
		// in the loop.
		VariableInfo v = m.f()
     	.doPlot(false)
     	.announce(true);
		h phil = m.a(
			PhysicalQuantityID.ELECTRICPOTENTIALIONICPHASE, 
			new String[]{} );
		// Boundaries adjacent to the feature's domains
		Selection boundaries = com.zentaria.applapi.util.m.a( feature.selection(), sdim - 1 );
		// Each dl returned by m.k() produces one tE entry on the adjacent boundaries and one E
		// entry on the feature's domains.
		for ( ap dl : m.k() ) {
			m.a( BFCDB.Var.tE, phil.a(dl).m(), boundaries, dl, v );
			m.a( BFCDB.Var.E, phil.d(dl).m(), feature.selection(), dl, v );
		}
		// zeroVector starts as a three-component zero vector, so currentDensity, Il and NormIl are built
		// on a zero base.
		com.zentaria.applapi.variables.k zeroVector = new com.zentaria.applapi.variables.k( m.j(), null, new String[]{"0","0","0"});
		// Qli is the constant "0" on the feature's domains, using the same VarAssign flags d and f
		// as i.
		m.a( 
			BFCDB.Var.Qli, 
			new com.zentaria.applapi.variables.k( "0" ), 
			feature.selection(), 
			new Appl2Model.VarAssign[]{ Appl2Model.VarAssign.d, Appl2Model.VarAssign.f });
		// The returned k is the stored form of i, and it is reused as the base for both Il and
		// NormIl.
		com.zentaria.applapi.variables.k currentDensity = m.a(
				BFCDB.Var.i, 
				zeroVector, 
				feature.selection(), 
				new Appl2Model.VarAssign[]{ Appl2Model.VarAssign.d, Appl2Model.VarAssign.f});
		m.a( BFCDB.Var.Il, 
			 currentDensity, 
			 feature.selection(), 
			 m.f().subApp("") );
		// NormIl applies sqrt to currentDensity.m(currentDensity), on the same domains as Il.
		m.a( BFCDB.Var.NormIl, 
			 currentDensity.m( currentDensity ).h( "sqrt" ),
			 feature.selection(), 
			 m.f().subApp("") );
	}

	public LicenseType[] licenseRequirements() {
		return new LicenseType[0];
	}

	/**
	 * Asks for the coordinate-system setting to be shown for this feature.
	 */
	public boolean includeCoordinateSystemSetting() { return true; }

	public boolean useModelInputs() {
		return false;
	}

	public bh a(
			StudyFeature study, 
			PhysicsFeature feature, 
			e ctx) {
		// The equation object is built fresh on each call from the study, the feature and the
		// context.
		return new OhmicCurrentLaw( study, feature, ctx );
	}

	public boolean b(PhysicsFeature diq, List<com.zentaria.util.license.c> licenses) {
		// Empties the caller's list and reports true.
		licenses.clear();
		return true;
	}

}
