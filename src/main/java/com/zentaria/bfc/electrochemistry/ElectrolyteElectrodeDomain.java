/*
 * Exclusive interface feature tied to concentration, on entities one dimension below the model
 * maximum and on DomainType.g. postCreateInit adds an ElectrodeReaction child that is flagged
 * against removal and deactivation, with its selection set to all and locked. Its subfeature list
 * offers that reaction, built with correction and diffusion off, plus a
 * DoubleLayerCapacitanceFeature. It contributes nothing through ad, l or bf. Its displayed
 * equations are the total current and total resistance descriptions.
 */
package com.zentaria.bfc.electrochemistry;

import com.zentaria.applapi.DomainType;
import com.zentaria.applapi.ad;
import com.zentaria.applapi.ai;
import com.zentaria.applapi.bf;
import com.zentaria.applapi.bh;
import com.zentaria.applapi.e;
import com.zentaria.applapi.l;
import com.zentaria.bfc.equations.TotalCurrentDefinition;
import com.zentaria.bfc.equations.species.TotalResistanceDescription;
import com.zentaria.bfc.electrode.DoubleLayerCapacitanceFeature;
import com.zentaria.bfc.util.BFCDB;
import com.zentaria.model.applapi.IApplFeature;
import com.zentaria.model.internal.LocalSelection;
import com.zentaria.model.internal.ModelEntityFlags;
import com.zentaria.model.internal.StudyFeature;
import com.zentaria.model.internal.physics.PhysicalQuantityID;
import com.zentaria.model.internal.physics.PhysicsFeature;
import com.zentaria.transport.features.b.z;
import com.zentaria.util.license.LicenseType;

public class ElectrolyteElectrodeDomain extends z {
    DomainType[] domainTypes = null;
    
    public ElectrolyteElectrodeDomain(e modelContext)
    {
        super(BFCDB.Res.BFCElectrolyteElectrodeDomainInterface, modelContext, PhysicalQuantityID.CONCENTRATION );
    }

    public ad[] b(PhysicsFeature physicsFeature, e modelContext) {
    	return new ad[0];
    }

    public l[] a(PhysicsFeature physicsFeature, e modelContext ) {
        return new l[0];
    }

    public int[] a(e modelContext, int dimension) {
        return new int[] {modelContext.getSDimMax()-1};
    }

    public IApplFeature.Type getType() {
        return IApplFeature.Type.EXCLUSIVE;
    }

    protected bf[] c() {
        return new bf[0]; 
    }
 
    /**
     * Both flags are false, so this reaction adds terms for both the ionic and the electronic
     * potential in ElectrodeReaction.b.
     */
    public ai[] a(e modelContext) {
        return new ai[] { new ElectrodeReaction(modelContext, false, false),
                new DoubleLayerCapacitanceFeature(modelContext)};
    }
 
    public void postCreateInit(PhysicsFeature physicsFeature) {
        String type = BFCDB.Res.ElectrodeReaction.name();
        // The feature info obtained for the reaction type provides the short name from which
        // uniquetag derives the child's tag.
        IApplFeature featureInfo = c(type);
        String uniqueTag = physicsFeature.feature().uniquetag( featureInfo.getShortName());
        PhysicsFeature reaction = physicsFeature.feature().create(uniqueTag, type);
        
        // These two flags are added to the child that create just returned, not to this feature.
        reaction.getEntityFlags().add(ModelEntityFlags.NOREMOVE.getLiteral());
        reaction.getEntityFlags().add(ModelEntityFlags.NODEACTIVATE.getLiteral());
        LocalSelection selection = reaction.selection();
        // The child selects everything and is then locked, so its selection cannot be narrowed
        // afterwards.
        selection.all();
        selection.setLocked(true);
    }
    
    public DomainType[] a(int i, e modelContext) {
        return new DomainType[] { DomainType.g };
    }

    public LicenseType[] licenseRequirements() {
		return new LicenseType[] { LicenseType.g, LicenseType.l, LicenseType.k };
    }
    
    public bh a(StudyFeature studyFeature, PhysicsFeature physicsFeature, e modelContext) {
        bh equations = new bh();

        // TotalCurrentDefinition always gets true. TotalResistanceDescription also receives the
        // physics feature.
        equations.a( new TotalCurrentDefinition(studyFeature, modelContext, true));
        equations.a(new TotalResistanceDescription(studyFeature, physicsFeature, modelContext));
        
        return equations;
    }
}
