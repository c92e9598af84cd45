/*
 * Sets up the electrolyte concentration equation and the ionic current for a feature, with two
 * flags fixed at construction choosing between forms. b assembles the transport right-hand side
 * from storage, diffusion and source terms, then adds an mbf expression on the boundaries for each
 * neighbor. a defines the current i from il, sigmal, tplus and fcl, and gives Qli and mbf zero
 * values that b later reads. electrodeCoupled adds porosity, fDl and electrochemical terms in b,
 * and concentrationDependent picks one of the two current forms in a.
 */
package com.zentaria.bfc.particle;

import com.zentaria.applapi.Appl2Model;
import com.zentaria.applapi.ad;
import com.zentaria.applapi.e;
import com.zentaria.applapi.l;
import com.zentaria.applapi.util.ae;
import com.zentaria.applapi.util.ap;
import com.zentaria.applapi.util.m;
import com.zentaria.applapi.variables.VariableDB;
import com.zentaria.applapi.variables.h;
import com.zentaria.applapi.variables.k;
import com.zentaria.bfc.util.BFCDB;
import com.zentaria.model.analysis.AnalysisID;
import com.zentaria.model.analysis.ComAnalysisID;
import com.zentaria.model.internal.Selection;
import com.zentaria.model.internal.physics.PhysicalConstantID;
import com.zentaria.model.internal.physics.PhysicalQuantityID;
import com.zentaria.model.internal.physics.PhysicsFeature;

public class ElectrolyteTransport implements ad, l {
	/**
	 * This flag is read only in a, where false selects the form that builds c0 from rho and the
	 * molar masses.
	 */
	private boolean concentrationDependent = false;
	/**
	 * This flag is read only in b, where true brings in the epsl, fDl, Rv_elchem and ivtot terms.
	 */
	private boolean electrodeCoupled;
	
	public ElectrolyteTransport(boolean concentrationDependent, boolean electrodeCoupled){
		this.concentrationDependent = concentrationDependent;
		this.electrodeCoupled = electrodeCoupled;
	}
    
    
    public void b(Appl2Model model, e application, PhysicsFeature feature) {
            // edim is read once from the feature and is used only when the finished right-hand
            // side is passed through b.
            final int edim = feature.getEdim();
            
            /////////////////////////////////////////////////////////////////
            // Electrolyte concentration and
            // electrolyte transport equation
            ////////////////////////////////////////////////////////////////
            
            h concentration = model.a(PhysicalQuantityID.CONCENTRATION);
            k F = model.a(PhysicalConstantID.FARADAY_CONSTANT);
            k tplus = model.a(BFCDB.Var.tplus.name(), feature, model.f().doPlot(false));
            // Dl is read with assignment f. In the coupled case it is combined with fDl, which
            // IntercalationPhysics registers, so fDl has to be defined by then.
            k Dl = model.a(BFCDB.Var.Dl, feature, Appl2Model.VarAssign.f);
            if (electrodeCoupled) Dl = Dl.e(model.a(BFCDB.Var.fDl));

            // Variable for porous media current density
            k iv = model.a(BFCDB.Var.ivtot);
    		
            // Rv starts as Qli, which a gives a zero value on the selection; in the coupled case
            // ivtot is added to it further down.
            k Rv = model.a(BFCDB.Var.Qli);
            
            // cl and its derivative along model.j() form the gradCl part that pairs with
            // gradVector in Sconv.
            k cl = concentration.b();
            k gradCl = cl.d(model.j());
            
            // Coefficients of the electrolyte problem
			k storageTerm;
			// In a frequency study the time term is built from ApiVar.i instead of the time
			// derivative of concentration.
			if(model.a(new AnalysisID[] {ComAnalysisID.Frequency})){
				k j = model.a(VariableDB.ApiVar.i);
				storageTerm = concentration.e(j).e(concentration.b()); // dc/dt
			}else{
				// This branch depends only on whether a Frequency analysis is present, not on
				// either flag.
				storageTerm = concentration.g(model.j()).e(concentration.b());
			}
            k eps = model.a(BFCDB.Var.epsl);
            k gradVector = (Dl.e(concentration.d(model.j()))).m(); // (Dl*dc/dX) m
            // Porosity scales only storageTerm, not the diffusive flux.
            if (electrodeCoupled) storageTerm = eps.e(storageTerm);
            // Sconv starts from storageTerm and from gradVector paired with gradCl; the Rv_elchem
            // term joins it only in the coupled case.
            k Sconv = storageTerm.d(gradVector.l(gradCl));
            if(electrodeCoupled) {
            	// The coupled case also changes Rv from Qli alone to Qli combined with ivtot, and
            	// this happens before Rv enters fcl_RHS.
            	Sconv = Sconv.d(model.a(BFCDB.Var.Rv_elchem).e(concentration.b()));
            	Rv = Rv.c(iv);
            }

            // The source term passes Rv through F, then tplus, then concentration.b(), and is
            // combined with Sconv to give the whole right-hand side.
            k fcl_RHS = Sconv.c((Rv.g(F)).e(tplus).e(concentration.b()));
           
            fcl_RHS = fcl_RHS.b(model.j(), edim);

            // The equation is added on the feature selection alone, while the mbf terms below go
            // on boundaries derived from it.
            model.a(fcl_RHS, feature.selection());
            
            /////////////////////////////////////////////////////////////////
            // Mass balance at exterior boundaries
            ////////////////////////////////////////////////////////////////
            
            for (ap neighbor : model.k()) {
                    // The boundaries do not depend on neighbor, so every neighbor from model.k()
                    // gets the same mbf expression on the same selection. When model.k() is empty,
                    // no boundary term is added.
                    final Selection boundaries = m.a(feature.selection(), 
                                    application.getSDimMax() - 1);
                    k mbf_expr = model.a(BFCDB.Var.mbf).b(model.j(), application.getSDimMax() - 1);
                    model.a(mbf_expr, boundaries, neighbor);
            }
    }

    /**
     * Left empty, so this feature adds nothing through c.
     */
    public void c(Appl2Model model, e application, PhysicsFeature feature) {}
    
    
    public void a(Appl2Model model, e application, PhysicsFeature feature) {
            
            /////////////////////////////////////////////////////////////////
            // Electrolyte current density
            ////////////////////////////////////////////////////////////////
            
            // Concentration
    		h concentration = model.a(PhysicalQuantityID.CONCENTRATION);
    		
    		// T comes from the temperature quantity chosen for the feature through ae.a, not from
    		// the Temp variable that ParticleSource defines.
    		k T = model.a(ae.a(feature, PhysicalQuantityID.TEMPERATURE), feature);
    		k F = model.a(PhysicalConstantID.FARADAY_CONSTANT);
    		k R = model.a(PhysicalConstantID.UNIVERSAL_GAS_CONSTANT);

    		// Ionic current and conductivity
            k il = model.a(BFCDB.Var.il);  
            // sigmal is read as defined elsewhere, and fl is combined into it only when
            // IonicCorrModel is active.
            k sigmal = model.a(BFCDB.Var.sigmal);
            
            // Transference numbers
            k tplus = model.a(BFCDB.Var.tplus.name(), feature, model.f().doPlot(false));  
            
            // fcl is the variable that ConcentrationSettings hands to its settings, and it enters
            // both current forms through one.c(fcl).
            k fcl = model.a(BFCDB.Var.fcl.name(), feature, model.f().doPlot(false));
            
            k one = new k("1");
            k two = new k("2");
            
            // Apply correction factor to sigmal
    		if (feature.isActive(BFCDB.Res.IonicCorrModel.name())) {
    			sigmal = sigmal.e(model.a(BFCDB.Var.fl)); 
    		}    		
    		
            k il_expr;
            // The two forms differ in the transference term. Without concentration dependence it
            // uses tplus with concentration over c0, and c0 is derived from rho and the molar masses.
            // Otherwise it uses one and tplus.
            if (!concentrationDependent) {
                    // The molar masses and rho are read only in this branch. c0 is registered from
                    // rho, concentration, ManMinus, McatPlus and M0 with assignment f, and is used
                    // only in this form.
                    k ManMinus = model.a(BFCDB.Var.ManMinus);
                    k McatPlus = model.a(BFCDB.Var.McatPlus);
                    k M0 = model.a(BFCDB.Var.M0);
                    k rho = model.a(BFCDB.Var.rho, feature, Appl2Model.VarAssign.f);
                    k c0 = model.a(BFCDB.Var.c0, rho.d(concentration.e(ManMinus.c(McatPlus))).g(M0), feature.selection(), Appl2Model.VarAssign.f);
                    // Here il is combined with the diffusion term through d, and tplus is paired
                    // with concentration.g(c0).
                    il_expr = il.d(two.e(sigmal).e(R.e(T)).g(F).e(one.c(fcl)).e(tplus.c(concentration.g(c0))).e(concentration.d(model.j()).g(concentration)));
            }
            else {
                    // This form combines il with the term through c, and uses one.d(tplus) where
                    // the other form uses tplus with c0.
                    il_expr = il.c(two.e(sigmal).e(R.e(T)).g(F).e(one.c(fcl)).e(one.d(tplus).e(concentration.d(model.j()).g(concentration))));
            }
                    
            // Both forms end up as i on the selection, and Il then takes i for the norm.
            k i = model.a(BFCDB.Var.i, il_expr, feature.selection(), Appl2Model.VarAssign.f);
            
            // Ionic current norm
            k Il = model.a(BFCDB.Var.Il, i, feature.selection(), model.f().subApp(""));
            // The norm is Il paired with itself through m and then passed to h with "sqrt";
            // ParticleSource builds NormIs the same way from is.
            k normI = Il.m(Il).h("sqrt");
            model.a(BFCDB.Var.NormIl,normI,feature.selection(),model.f().subApp(""));

            /////////////////////////////////////////////////////////////////
            // Auxiliary variables for the reaction zones
            ////////////////////////////////////////////////////////////////
                        
            // Porous Media Source
    		model.a(BFCDB.Var.Qli, 
    				new k("0"), 
    				feature.selection(), 
    				Appl2Model.VarAssign.d, 
    				Appl2Model.VarAssign.f);
    		
            // Qli and mbf get zero values here so that b can read them. b then adds its own mbf
            // expression for each neighbor on the same boundary selection.
            for (ap neighbor : model.k()) {
                    model.a(BFCDB.Var.mbf, 
    				new k("0"), 
    				m.a(feature.selection(), 
    						application.getSDimMax() - 1), 
    						neighbor, 
    						model.f().add(false).doPlot(false));
            }
    }
}
