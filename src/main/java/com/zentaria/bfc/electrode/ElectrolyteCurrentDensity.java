/*
 * Defines the double-layer current idl on a feature and adds it to the weak form of one potential.
 * The electronic flag, set in the constructor, chooses between two modes. The ionic mode (the
 * default) uses Cdl times the rate of change of phisext minus phil and tests against phil. The
 * electronic mode uses phis minus philext and tests against phis with the sign flipped.
 * createIntegrationVariables must run before createCoupling, because the coupling reads the idl
 * variable defined there.
 */
package com.zentaria.bfc.electrode;

import com.zentaria.applapi.Appl2Model;
import com.zentaria.applapi.ExpressionSet;
import com.zentaria.applapi.ModelContext;
import com.zentaria.applapi.variables.ModelVariable;
import com.zentaria.applapi.variables.PhysicalQuantityRef;
import com.zentaria.applapi.variables.VariableDB;
import com.zentaria.bfc.equations.DoubleLayerCurrent;
import com.zentaria.bfc.util.BFCDB.Var;
import com.zentaria.model.analysis.AnalysisID;
import com.zentaria.model.analysis.ComAnalysisID;
import com.zentaria.model.internal.StudyFeature;
import com.zentaria.model.internal.physics.PhysicalQuantityID;
import com.zentaria.model.internal.physics.PhysicsFeature;
import com.zentaria.util.exceptions.FlException;

public class ElectrolyteCurrentDensity extends DoubleLayerCapacitanceFeature {

	  /**
	   * Fixed at construction: false selects the ionic-phase mode and true the electronic-phase
	   * mode in both build methods.
	   */
	  protected boolean electronic = false;
	  
	  public ElectrolyteCurrentDensity(ModelContext ctx, boolean electronic) throws FlException {
		super(ctx);
		this.electronic = electronic;
	  }
	  
	  @Override
	  public void createIntegrationVariables(Appl2Model mbuilder, ModelContext ctx, PhysicsFeature feature) {
	  	  // The capacitance comes from the feature's own Cdl variable and is kept out of plots.
	  	  ModelVariable Cdl = mbuilder.getFeatureVariable(Var.Cdl.name(), feature, mbuilder.info().doPlot(false));
		  ModelVariable idl;
		  
		  // Ionic case: idl = Cdl·d(phisext - phil)/dt. In frequency studies the time derivative
		  // becomes a factor i.
		  if (!electronic) {
		
			  PhysicalQuantityRef phil = mbuilder.getQuantity(PhysicalQuantityID.ELECTRICPOTENTIALIONICPHASE, new String[0]);
	
			  ModelVariable phisext = mbuilder.getVariable(Var.phisext);
	
		      if (mbuilder.isAnalysis(new AnalysisID[] { ComAnalysisID.Frequency }))
		      {
		    	  ModelVariable i = mbuilder.getApiVariable(VariableDB.ApiVar.i);
		      
		    	  idl = phisext.subtract(phil).multiply(i).multiply(Cdl);
		      }
		      else {
		    	  // In time-dependent and stationary studies, the potential difference is
		    	  // differentiated with respect to the builder's time variable before scaling by
		    	  // Cdl.
		    	  idl = phisext.subtract(phil).differentiate(mbuilder.getTime()).multiply(Cdl);	    	
		      }
		  }
		  else {
	
			  PhysicalQuantityRef phis = mbuilder.getQuantity(PhysicalQuantityID.ELECTRICPOTENTIALELECTRONICPHASE, new String[0]);
	
			  // Without an electronic-phase potential in the model, the method returns early and
			  // idl is never defined; createCoupling checks the same condition so that it does not
			  // read a missing variable.
			  if (phis == null)
				  return;
	
			  ModelVariable philext = mbuilder.getVariable(Var.philext);
	
		      if (mbuilder.isAnalysis(new AnalysisID[] { ComAnalysisID.Frequency }))
		      {
		    	  ModelVariable i = mbuilder.getApiVariable(VariableDB.ApiVar.i);
		      
		    	  // The difference is reversed here (phis - philext) compared with the ionic case.
		    	  idl = phis.subtract(philext).multiply(i).multiply(Cdl);		      
		      }
		      else {
		    	  idl = phis.subtract(philext).differentiate(mbuilder.getTime()).multiply(Cdl);	    	
		      }
		  }

		 // idl is defined only on the feature's selection, with no extra assignment flags,
		 // whichever branch produced it.
		 mbuilder.defineVariable(Var.idl,idl,feature.selection(), new Appl2Model.VarAssign[0]);
	  }
	  
	  @Override
	  public void createCoupling(Appl2Model mbuilder, ModelContext ctx, PhysicsFeature feature) {
		  	 // Without an electronic phase potential idl was not defined, so nothing is coupled.
		  	 if (electronic && mbuilder.getQuantity(PhysicalQuantityID.ELECTRICPOTENTIALELECTRONICPHASE, new String[0]) == null)
		  		 return;
		  	 // Reads back the idl defined in createIntegrationVariables on this feature.
		  	 ModelVariable idl = mbuilder.getVariable(Var.idl);

		  // The electronic branch multiplies by the negated test function of phis, while the ionic
		  // branch uses the plain test function of phil, giving opposite signs in the two
		  // potential equations.
		  if (electronic)
			  mbuilder.addContribution(idl.multiply(
				mbuilder.getQuantity(PhysicalQuantityID.ELECTRICPOTENTIALELECTRONICPHASE, new String[0])
					.test().negate()), feature.selection(), new boolean[]{true});
		  else
			  mbuilder.addContribution(idl.multiply(
			    		mbuilder.getQuantity(PhysicalQuantityID.ELECTRICPOTENTIALIONICPHASE, new String[0])
			    		.test()), feature.selection(), new boolean[]{true});
	  }
	  
	  @Override
	  public ExpressionSet createEquations(StudyFeature studyFeature, 
				 PhysicsFeature feature, ModelContext ctx) {
		 // The electronic flag is not passed on, so both modes display the same DoubleLayerCurrent
		 // expressions.
		 return new DoubleLayerCurrent(studyFeature, feature, ctx, true);
		
	  }
}
