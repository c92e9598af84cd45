/*
 * Discretizes the particle radius and adds one concentration variable per point when
 * IntercalationOption equals IntercalatingParticles. Both b and c rebuild the radial points, the
 * quadrature l(R, nord) and the names prefix + tag + "_cs" + i in the same way, so their names
 * only agree while both read the same parameters. c declares the variables, their initial values
 * and the surface and center variables. b assembles one weak expression from the K, M and m0
 * arrays chosen by particle type and adds it on the feature's selection. The expression in b
 * refers to the variables by name only.
 */
package com.zentaria.bfc.physics;

import com.zentaria.applapi.Appl2Model;
import com.zentaria.applapi.ad;
import com.zentaria.applapi.e;
import com.zentaria.applapi.util.aj;
import com.zentaria.applapi.util.l;
import com.zentaria.applapi.variables.VariableDB;
import com.zentaria.applapi.variables.h;
import com.zentaria.applapi.variables.k;
import com.zentaria.bfc.util.BFCDB;
import com.zentaria.model.analysis.AnalysisID;
import com.zentaria.model.analysis.ComAnalysisID;
import com.zentaria.model.applapi.VariableInfo;
import com.zentaria.model.internal.FrameType;
import com.zentaria.model.internal.Init;
import com.zentaria.model.internal.physics.PhysicsFeature;

/**
 * Defines variables in the intercalating particles
 */
public class IntercalationParticleVariables implements ad {

	/**
	 * Chooses the surface flux in b: RLiTheta when true, and RSTheta combined with Rs_chem when
	 * false. The constructor always overwrites the initializer.
	 */
	private boolean lithiumMode = true;
	
	public IntercalationParticleVariables( boolean lithium ) {
		this.lithiumMode = lithium;
	}

	public void b(Appl2Model m, e ctx,
			PhysicsFeature feature) {
		// When the option has any other value, the method adds nothing.
		if ( feature.getParamValue( BFCDB.Res.IntercalationOption.name() )
			  .get().equals( BFCDB.Res.IntercalatingParticles.name() ) ) {

			double[] R = getDistributionPoints( m, ctx, feature );
			// Nord is parsed with parseInt, so a non-integer value throws NumberFormatException.
			int nord = Integer.parseInt( feature.getParamValue( BFCDB.Var.Nord.name() ).get() );
			aj quad = new l( R, nord );
			int np = quad.a();

			// Get names for the concentrations of lithium in the particle
			String varprefix = m.q();
			// With tag "pce1" and np = 3, the names are varprefix + "pce1_cs0", "pce1_cs1" and
			// "pce1_cs2".
			String tagprefix = feature.getTag() + "_";
			String[] csnames = new String[ np ];
			for ( int i = 0; i < np; i++ ) {
				csnames[i] = varprefix + tagprefix + "cs" + i;
			}

			// Create variables for the local concentration in each particle
			h[] cs = new h[ np ];
			for ( int i = 0; i < np; i++ ) {
				cs[i] = new h( 
						ctx.getFrame( FrameType.material ), 
						csnames[i] ); 
				cs[i].b( varprefix );
			}

			// Integration over the surface
			//	= - \intop ( 2 * Ds * cs / rp^2 * v * onbound  + Ds * dcsdr * v * onbound  )  dr
			k Ds = m.a( BFCDB.Var.Ds );

			k rp = m.a( BFCDB.Var.rp.name(), feature );
			k jLi;
			if ( lithiumMode )
				jLi = m.a( BFCDB.Var.RLiTheta );
			else
				jLi = m.a( BFCDB.Var.RSTheta )
					   .c(m.a(BFCDB.Var.Rs_chem));
			double[][] K;
			double [][] M;
			double[] m0;
			k dim;
			// Spheres, Cylinders and Flakes each pick different quadrature arrays and set dim to
			// 3, 2 and 1. Any other particle type throws a RuntimeException.
			if ( feature.getParamValue( BFCDB.Res.ParticleType.name() )
					 .get().equals( BFCDB.Res.Spheres.name() ) ) {	
				K=quad.f(1.0);
				M=quad.g(1.0);
				m0=quad.c(1.0,1.0);
				dim = new k( "3" );
			} else if ( feature.getParamValue( BFCDB.Res.ParticleType.name() )
						   .get().equals( BFCDB.Res.Cylinders.name() ) ) {
				K=quad.d(1.0);
				M=quad.e(1.0);
				m0=quad.b(1.0,1.0);
				dim = new k( "2" );
			} else if ( feature.getParamValue( BFCDB.Res.ParticleType.name() )
			   				.get().equals( BFCDB.Res.Flakes.name() ) ) {
				K=quad.b(1.0);
				M=quad.c(1.0);
				m0=quad.a(1.0,1.0);
				dim = new k( "1" );
			} else {
				throw new RuntimeException( "Unknown particle type" );
			}
	
			// res starts as "0" and gathers every term below, so it is non-trivial only once np >
			// 0.
			k res = new k( "0" );
			// In a Frequency analysis, omega replaces the m.j()-based factor in the K terms. The M
			// and m0 terms are the same in both branches.
			if ( m.a( new AnalysisID[]{ ComAnalysisID.Frequency } ) ) {
				k omega = m.a( VariableDB.ApiVar.i );		
				for ( int i = 0; i < np; i++ ) {
					for ( int j = 0; j < np; j++ ) {
						// This builds np*np terms, for example 16 when np = 4. Each array entry
						// becomes a k through string concatenation.
						res = res.d( 
							new k( K[i][j] + "" )
								.e( rp.h( dim ) )
								.e( new k( csnames[i] ).b() )
								.e( new k( csnames[j] ).e( omega ) ) ); 
					}
				}
			} else {
				for ( int i = 0; i < np; i++ ) {
					for ( int j = 0; j < np; j++ ) {
						res = res.d( 
							new k( K[i][j] + "" )
								.e( rp.h( dim ) )
								.e( new k( csnames[i] ).b() )
								.e( new k( csnames[j] ).g( m.j() ) ) ); 
					}
				}
			}
			for ( int i = 0; i < np; i++ ) {
				for ( int j = 0; j < np; j++ ) {
					// Unlike the K terms, these combine dim with "2" before applying it to rp, and
					// they include Ds.
					res = res.d( 
						new k( M[i][j] + "" )
							.e( rp.h( dim.d( new k( "2" ) ) ) )
							.e( Ds )
							.e( new k( csnames[i] ).b() )
							.e( new k( csnames[j] ) ) ); 
				}
			}
			for ( int i = 0; i < np; i++ ) {
				// There is one flux term per point, joined with res.c rather than res.d. Each term
				// pairs m0[i] and jLi with only the i-th name.
				res = res.c( 
						new k( m0[i] + "" )
							.e( rp.h( dim.d( new k("1") ) ) )
							.e(jLi)
							.e( new k( csnames[i] ).b() ) );
			}
			m.a(
				res.b( m.j(), feature.getEdim() ),
				feature.selection(),
				new boolean[0]);
		}
		
	}

	public void c(
		Appl2Model m, 
		e ctx,
		PhysicsFeature feature) {
		if ( feature.getParamValue( BFCDB.Res.IntercalationOption.name() )
			  .get().equals( BFCDB.Res.IntercalatingParticles.name() ) ) {

			double[] R = getDistributionPoints( m, ctx, feature );
			int nord = Integer.parseInt( feature.getParamValue( BFCDB.Var.Nord.name() ).get() );
			aj quad = new l( R, nord );
			int np = quad.a();
			
			// Get names for the concentrations of lithium in the particle
			String varprefix = m.q();
			String tagprefix = feature.getTag() + "_";
			String[] csnames = new String[ np ];
			for ( int i = 0; i < np; i++ ) {
				csnames[i] = varprefix + tagprefix + "cs" + i;
			}
			// edim is clamped to at least 1 below, so m.e() = 1 gives 0 and then 1.
			int edim = m.e() - 1;

			// Create variables for the local concentration in each particle
			h[] cs = new h[ np ];
			for ( int i = 0; i < np; i++ ) {
				cs[i] = new h( 
						ctx.getFrame( FrameType.material ), 
						csnames[i] ); 
				cs[i].b( varprefix );
				VariableInfo v = m.a( edim < 1 ? 1 : edim )
				  .description( BFCDB.Var.cs.descr() )
				  .id( BFCDB.Var.cs.id() )
				  .announce(false)
				  .doPlot(false);
				m.a(
					cs[i],
					feature.selection(),
					v);
			}
			Init init = m.b();
			// The initial selection is global, and every cs_i gets the same csinit expression.
			init.selection().global();
			for (int i = 0; i < np; i++ ) {
				String expr = feature.getParamValue(BFCDB.Var.csinit.name()).get();
				init.set(csnames[i],expr);
			}

			// Make variables for the concentration at the center 
			//  and at the surface of the particle			
			k csl = new k( csnames[ np - 1 ] );
			k csr = new k( csnames[ 0 ] );
			k cAtR = m.a( 
				BFCDB.Var.cs_surface, 
				csl, 
				feature.selection(), 
				m.f().subApp("").announce(true) );
			k cAt0 = m.a( 
					BFCDB.Var.cs_center, 
					csr, 
					feature.selection(), 
					m.f().subApp("") );
			// cAtR and cAt0 repeat cs_surface and cs_center, hidden and not plotted.
			m.a(
					BFCDB.Var.cAtR, 
					cAtR, 
					feature.selection(), 
					m.f().doPlot(false).setHide( true ) );
			m.a(
					BFCDB.Var.cAt0, 
					cAt0, 
					feature.selection(), 
					m.f().doPlot(false).setHide( true ) );

			
		}
		
	}

	// Normalized radial positions of the discretization points, from 0 to 1
	private double[] getDistributionPoints(Appl2Model model, e ctx, PhysicsFeature feature) {
		// When Nel is inactive the default is 3, which gives 4 points.
		int Nel = 3;
		if ( feature.isActive(BFCDB.Var.Nel.name()) ) {
			Nel = Integer.valueOf( feature.getParamValue(BFCDB.Var.Nel.name())
										    .get() );
		}
		double[] R = new double[Nel+1];
		// If no distribution name matches, R stays as Nel + 1 zeros.
		if ( feature.getParamValue(BFCDB.Res.Distribution.name())
			    .get().equals(BFCDB.Res.Linear.name()) ) {
			for ( int i = 0; i < Nel + 1; i++ ){
				// With Nel = 3 this gives 0, 1/3, 2/3 and 1.
				R[i] = Double.valueOf(i) / Double.valueOf(Nel);
			}
		}
		if ( feature.getParamValue(BFCDB.Res.Distribution.name())
			    .get().equals(BFCDB.Res.SquareRoot.name()) ) {
			for ( int i = 0; i < Nel + 1; i++ ){
				// With Nel = 3 this gives 0, 0.577, 0.816 and 1, which packs points toward the
				// surface.
				R[i] = Math.sqrt( Double.valueOf(i) / Double.valueOf(Nel) );
			}
		}
		if ( feature.getParamValue(BFCDB.Res.Distribution.name())
			    .get().equals(BFCDB.Res.CubicRoot.name()) ) {
			for ( int i = 0; i < Nel + 1; i++ ){
				// With Nel = 3 this gives 0, 0.693, 0.874 and 1.
				R[i] = Math.cbrt( Double.valueOf(i) / Double.valueOf(Nel) );
			}
		}
		if ( feature.getParamValue(BFCDB.Res.Distribution.name())
			    .get().equals(BFCDB.Res.ExplicitDistr.name()) ) {
			String data = feature.getParamValue(BFCDB.Var.Ed.name()).get();
			String[] r = new String[]{};
			r = data.split(",");
			// The list replaces R only with more than two entries. "0,0.5,1" gives three points,
			// but "0,1" leaves R as Nel + 1 zeros. Any non-numeric entry makes parseDouble throw.
			if ( r.length > 2 ) {
				R = new double[r.length];
				for (int i = 0; i < r.length; i++ ) {
					double p = Double.parseDouble(r[i]);
					R[i] = p;
				}
			}
		}
		return R;
	}

}
