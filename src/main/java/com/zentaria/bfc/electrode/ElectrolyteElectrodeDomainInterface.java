/*
 * Sets up an exclusive feature on interior boundaries, one dimension below the model, that
 * contributes no variables or delegates of its own. Its work is done by two sub-interfaces, an
 * ElectrodeDomainFeature and a DoubleLayerCapacitanceFeature. When created, it adds an
 * ElectrodeReaction child that covers the whole selection, is locked and cannot be removed. Its
 * displayed equations come from a single TotalCurrentDefinition.
 */
package com.zentaria.bfc.electrode;

import com.zentaria.applapi.ContributionDelegate;
import com.zentaria.applapi.DefinitionProvider;
import com.zentaria.applapi.DomainType;
import com.zentaria.applapi.ExpressionSet;
import com.zentaria.applapi.ModelContext;
import com.zentaria.applapi.PhysicsInterfaceBase;
import com.zentaria.applapi.VariableSource;
import com.zentaria.bfc.equations.TotalCurrentDefinition;
import com.zentaria.bfc.util.BFCDB;
import com.zentaria.model.applapi.IApplFeature;
import com.zentaria.model.applapi.IApplMode;
import com.zentaria.model.internal.ModelEntityFlags;
import com.zentaria.model.internal.StudyFeature;
import com.zentaria.model.internal.physics.PhysicsFeature;
import com.zentaria.util.license.LicenseEntry;
import com.zentaria.util.license.LicenseType;

import java.util.List;

public class ElectrolyteElectrodeDomainInterface extends PhysicsInterfaceBase {
    
    public ElectrolyteElectrodeDomainInterface(ModelContext ctx) {
        super(
        	BFCDB.Res.BFCElectrolyteElectrodeDomainInterface.name(), 
        	BFCDB.Res.BFCElectrolyteElectrodeDomainInterface.descr(), 
        	BFCDB.Res.BFCElectrolyteElectrodeDomainInterface.shortName(),
        	ctx);
    }
    
    /**
     * No variables or contributions come from this class directly; the sub-interfaces built in
     * createSubInterfaces supply them.
     */
    public VariableSource[] getSubFeatures(PhysicsFeature feature, ModelContext ctx) {
        return new VariableSource[0];
    }
    
    public ContributionDelegate[] getDelegates(PhysicsFeature feature, ModelContext ctx) {
        return new ContributionDelegate[0];
    }
    
    public int[] getSpatialDims(ModelContext ctx, int intfIx) {
        // Boundary dimension: for example, a 3D model gives 2 and a 2D model gives 1.
        return new int[] { ctx.getSDimMax()-1 };
    }
    public IApplFeature.Type getType() {
    	return IApplFeature.Type.EXCLUSIVE;
    }
    /**
     * No settings handlers, so this feature has no parameters of its own.
     */
    protected DefinitionProvider[] getSettingsHandlers() {
        return new DefinitionProvider[0];
    }
    
    public PhysicsInterfaceBase[] createSubInterfaces(ModelContext ctx) {
        // Both sub-interfaces are built with the same context; the two false flags are passed to
        // ElectrodeDomainFeature as they stand.
        return new PhysicsInterfaceBase[] {
        		new ElectrodeDomainFeature(ctx, false, false),
        		new DoubleLayerCapacitanceFeature(ctx)};
    }

    @Override
    protected String[] getExcludedTypes(IApplMode mode, int intfIx) {
        return new String[0];
    }
    
    @Override
    public void postCreateInit(PhysicsFeature feature) {
		// The default child's type is ElectrodeReaction, and its tag is built from that type's
		// short name.
		String nodeType = BFCDB.Res.ElectrodeReaction.name();
		
		String tag = getFeatureType(nodeType).getShortName();
		
		// default electrode reaction node, locked to the whole selection and not removable
		PhysicsFeature reaction = feature.feature().create(feature.feature().uniquetag(tag), nodeType);
        
        // NOREMOVE stops the user from deleting the reaction node.
        reaction.getEntityFlags().add(ModelEntityFlags.NOREMOVE.getLiteral());
        // The selection is set to everything before locking, so the locked selection covers the
        // full parent selection.
        reaction.selection().all();
        reaction.selection().setLocked(true);
    }
    @Override
    public DomainType[] getDomainTypes(int intfIx, ModelContext context) {
        // Only interior boundaries are offered for selection.
        return new DomainType[] { DomainType.INTERIOR };
    }
    
    @Override
    public LicenseType[] licenseRequirements() {
        return new LicenseType[] { LicenseType.BATTERIES_FUEL_CELLS, LicenseType.ELECTROCHEMISTRY, LicenseType.ELECTRODEPOSITION };
    }
    @Override
	 public ExpressionSet createEquations(StudyFeature studyFeature, 
				 PhysicsFeature feature, ModelContext ctx)  {

		ExpressionSet expressions = new ExpressionSet();
		    	
		// The equation display consists of the single TotalCurrentDefinition.
		expressions.add(new TotalCurrentDefinition(studyFeature, ctx, true));
		
		return expressions;
		
	}
    
	  public boolean resetSelection(PhysicsFeature feature, List<LicenseEntry> selection) {
			
			// Empties the given selection list in place and returns true.
			selection.clear();
		
		    return true;
	  }
}
