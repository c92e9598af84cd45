/*
 * Adds a normal ionic current on exterior boundaries of the model, one dimension down, acting as
 * its own variable source and contribution delegate. createIntegrationVariables computes nil
 * either from a boundary current vector ilbnd or from a user-given nil. It defines nil twice: once
 * as a copy keyed by the feature tag, and once with the add flag set. createCoupling reads the
 * tag-keyed copy, scales it by d when the context has that property, and adds nil times the ionic
 * potential's test function for each component. For that reason, createIntegrationVariables must
 * run first. createEquations shows either the normal-flux form or the boundary-vector form.
 */
package com.zentaria.bfc.electrode;

import com.zentaria.applapi.Appl2Model;
import com.zentaria.applapi.ContributionDelegate;
import com.zentaria.applapi.DefinitionProvider;
import com.zentaria.applapi.DomainType;
import com.zentaria.applapi.ExpressionSet;
import com.zentaria.applapi.FormulaBuilder;
import com.zentaria.applapi.ModelContext;
import com.zentaria.applapi.PhysicsInterfaceBase;
import com.zentaria.applapi.VariableSource;
import com.zentaria.applapi.util.ComponentRef;
import com.zentaria.applapi.variables.ModelVariable;
import com.zentaria.applapi.variables.PhysicalQuantityRef;
import com.zentaria.applapi.variables.VariableDB;
import com.zentaria.bfc.physics.ElectrolyteCurrentNames;
import com.zentaria.bfc.util.BFCDB;
import com.zentaria.model.applapi.IApplFeature;
import com.zentaria.model.applapi.IApplMode;
import com.zentaria.model.applapi.VariableInfo;
import com.zentaria.model.internal.StudyFeature;
import com.zentaria.model.internal.physics.PhysicalQuantityID;
import com.zentaria.model.internal.physics.PhysicsFeature;
import com.zentaria.util.exceptions.FlException;
import com.zentaria.util.license.LicenseEntry;
import com.zentaria.util.license.LicenseType;

import java.util.List;

public class ElectrolyteNormalCurrentDensity extends PhysicsInterfaceBase implements VariableSource, ContributionDelegate {
	
	public ElectrolyteNormalCurrentDensity(ModelContext ctx) throws FlException {
		super(BFCDB.Res.ElectrolyteNormalCurrentDensity.name(), 
				BFCDB.Res.ElectrolyteNormalCurrentDensity.descr(),
				BFCDB.Res.ElectrolyteNormalCurrentDensity.shortName(), 
				ctx);
	}
	
	@Override
	public VariableSource[] getSubFeatures(PhysicsFeature feature, ModelContext ctx) throws FlException {
		// This object serves as its only variable source and, below, as its only delegate, so both
		// build methods run on this class.
		return new VariableSource[]{this};
	}
	
	@Override
	public ContributionDelegate[] getDelegates(PhysicsFeature feature, ModelContext ctx) throws FlException {
		return new ContributionDelegate[]{this};
	}
	
	@Override
    public int[] getSpatialDims(ModelContext ctx, int intfIx) {
		return new int[]{ctx.getSDimMax()-1};
	}
	
    @Override
    public IApplFeature.Type getType() {
        // CONTRIBUTING type, so this feature adds to the boundary equations rather than replacing
        // them.
        return IApplFeature.Type.CONTRIBUTING;
    }
    
    @Override
    public DomainType[] getDomainTypes(int intfIx, ModelContext context) {
        return new DomainType[] { DomainType.EXTERIOR };
    }
    
    @Override
    protected DefinitionProvider[] getSettingsHandlers() {
		// Settings come only from ElectrolyteCurrentNames.
		return new DefinitionProvider[]{new ElectrolyteCurrentNames()};
    }
    
    @Override
    protected LicenseType[] getModeLicenses(IApplMode mode)
    {
        // No license types are returned for the mode or as requirements.
        return new LicenseType[0];
    }

    @Override
    public boolean includeCoordinateSystemSetting() {
        return true;
    }

    @Override
    public LicenseType[] licenseRequirements() {
        return new LicenseType[0];
    }
    
	public void createIntegrationVariables(Appl2Model builder, ModelContext ctx,
			PhysicsFeature feature)  throws FlException {
		ModelVariable ilnVar;
		// When ilbnd is active, nil = -(n·ilbnd); for example, n = (0,0,1) and ilbnd = (0,0,5)
		// give nil = -5. Otherwise, the user's nil is taken as given.
		if (feature.isActive(BFCDB.Var.ilbnd.name())) {
			
			// normal current taken from the given boundary current vector
			ModelVariable ilbndVar = builder.getFeatureVariable(BFCDB.Var.ilbnd.name(),feature);
			ilnVar = builder.getApiVariable(VariableDB.ApiVar.normal)
					.dot(ilbndVar)
					.negate();
		}
		else {
			ilnVar = builder.getFeatureVariable(BFCDB.Var.nil.name(),feature);
		}
		
		// The per-feature copy is keyed by "_" plus the tag, so each instance keeps its own value
		// for createCoupling to read.
		builder.defineVariable(BFCDB.Var.nil,"_"+feature.tag(),ilnVar,feature.selection(), 
				new VariableInfo[]{builder.info().subApp("").rightHandSide(true)});
		
		// The shared nil is defined with the add flag, unlike the tag-keyed copy; both are
		// right-hand-side variables on the same selection.
		builder.defineVariable(BFCDB.Var.nil,ilnVar,feature.selection(),
	    		builder.info().subApp("")
	    		.rightHandSide(true)
	    		.add(true));
	
	}
	
	public void createCoupling(Appl2Model builder, ModelContext ctx,
			PhysicsFeature feature) {
				
	    	PhysicalQuantityRef phil = builder.getQuantity(PhysicalQuantityID.ELECTRICPOTENTIALIONICPHASE, new String[0]);

	    	// Uses the same "_" plus tag key as createIntegrationVariables, so it only finds the
	    	// variable after that method has run.
	    	ModelVariable nil = builder.getVariable(BFCDB.Var.nil,"_"+feature.tag(),feature.selection());
	    	// When the context has a d property, nil is scaled by d; for example, nil = 2 and d =
	    	// 0.1 give 0.2.
	    	if (ctx.hasProp(BFCDB.Var.d.name())) {
	    		nil = nil.multiply(builder.getVariable(BFCDB.Var.d));
	    	}
	    	
	    	// the normal current enters the ionic potential equation of every component
	    	for (ComponentRef cr : builder.getComponents()) {
	    	
	    		// The same term, nil times the phil test function, is added once for each
	    		// component the builder reports.
	    		builder.addContribution(nil
	    				.multiply(phil.test()),
	    				feature.selection(),cr);
	    	}
		}
    
	/**
	 * Nothing is done after the model is built.
	 */
	public void postBuild(Appl2Model builder, ModelContext ctx, PhysicsFeature feature) {}
	
	 public ExpressionSet createEquations(StudyFeature studyFeature, 
	 		PhysicsFeature feature, ModelContext ctx)  {

	    	ExpressionSet expressions = new ExpressionSet();
	    		    	
	    	FormulaBuilder formula = new FormulaBuilder();
	    	
	    	// If nil is active, the normal-flux form with i_{n,l} is shown; otherwise the display
	    	// is "- il = ilbnd".
	    	if (feature.isActive(BFCDB.Var.nil.name())) {
		    	formula.normalFlux(BFCDB.Var.il.symbol(), new FormulaBuilder("i_{n,l}").build().toString());
	    	}
	    	else
	    		formula.append(" - " + BFCDB.Var.il.symbol() + " = ")
	    		.appendSymbol(BFCDB.Var.ilbnd.symbol());

	    	expressions.add(formula);
	    	
	        return expressions;
	    }
	 
	@Override
	public boolean resetSelection(PhysicsFeature feature, List<LicenseEntry> selection) {
		// Empties the given selection list in place and returns true.
		selection.clear();
		return true;
	}

}
