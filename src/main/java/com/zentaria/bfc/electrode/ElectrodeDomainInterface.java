/*
 * Boundary-level electrode interface that requires the BFC license and defaults the reference
 * temperature to 298.15 K. When a feature of it is created, postCreateInit adds an
 * ElectrodeReaction child that cannot be removed or deactivated and whose selection covers
 * everything and is locked. Its equations combine a total current definition with a lithium flux
 * sum built with isPorous() as false. It adds no feature or variable makers of its own.
 */
package com.zentaria.bfc.electrode;

import com.zentaria.applapi.ApplInterface;
import com.zentaria.applapi.DefaultSetting;
import com.zentaria.applapi.DomainType;
import com.zentaria.applapi.EquationSet;
import com.zentaria.applapi.FeatureMaker;
import com.zentaria.applapi.ModelContext;
import com.zentaria.applapi.VariableMaker;
import com.zentaria.bfc.equations.TotalCurrentDefinition;
import com.zentaria.bfc.effective.LithiumTransportDescription;
import com.zentaria.bfc.electrochemistry2.ElectrodeReaction;
import com.zentaria.bfc.util.BFCDB;
import com.zentaria.model.applapi.IApplFeature;
import com.zentaria.model.internal.ModelEntityFlags;
import com.zentaria.model.internal.StudyFeature;
import com.zentaria.model.internal.physics.PhysicsFeature;
import com.zentaria.transport.util.MassTransportDB;
import com.zentaria.util.license.LicenseType;

public class ElectrodeDomainInterface extends ApplInterface
{
    DomainType[] domainTypes = null;
    
    public ElectrodeDomainInterface(ModelContext context)
    {
        // Name, description and short name all come from the same BFCDB resource entry.
        super(BFCDB.Res.BFCElectrolyteElectrodeDomainInterface.name(), 
                BFCDB.Res.BFCElectrolyteElectrodeDomainInterface.descr(),
                BFCDB.Res.BFCElectrolyteElectrodeDomainInterface.shortName(),
                context);
    }

    public FeatureMaker[] createFeatureMakers(PhysicsFeature feature, ModelContext context) 
    {
        // Contributes no feature makers; behaviour comes from the sub-interfaces and equations
        // instead.
        return new FeatureMaker[0];
    }

    public VariableMaker[] createVariableMakers(PhysicsFeature feature, ModelContext context) 
    {
        return new VariableMaker[0];
    }

    public int[] getDomainIndices(ModelContext context, int index) {
        // Returns one index, one less than the model's maximum space dimension, and ignores the
        // index argument. For example, getSDimMax() of 3 gives [2].
        return new int[] {context.getSDimMax() - 1};
    }

    public IApplFeature.Type getType() {
        return IApplFeature.Type.EXCLUSIVE;
    }

    /**
     * We populate the reference temperature variable
     */
    protected DefaultSetting[] getDefaultSettings()    
    {
        // Defaults the reference temperature variable to "298.15 K", given as a one-by-one string
        // table that carries its unit.
        com.zentaria.applapi.util.VariableSetting reftemp = 
            new com.zentaria.applapi.util.VariableSetting(
                    MassTransportDB.Var.refTemperature, 
                    new String[][] { { "298.15 K" } });        
        return new DefaultSetting[] { reftemp };
    }
    
    public ApplInterface[] createSubInterfaces(ModelContext context) {
        // Offers two sub-interfaces: an ElectrodeReaction built with both flags false, and a
        // double-layer capacitance feature.
        return new ApplInterface[] {
                new ElectrodeReaction(context, false, false),
                new DoubleLayerCapacitanceFeature(context),
        };
    }
    
    public void postCreateInit(PhysicsFeature feature)
    {
        // The child's short name is looked up through the ElectrodeReaction resource name, then
        // passed to uniquetag on the parent to form the new child's tag.
        String typename = BFCDB.Res.ElectrodeReaction.name();
        String shorttag = findInterface(typename).getShortName();
        String intfName = feature.feature().uniquetag(shorttag);
        // One ElectrodeReaction child is created under the new feature.
        PhysicsFeature reaction = feature.feature().create(intfName, typename);
        // the created feature can neither be removed nor deactivated
        reaction.getEntityFlags().add(ModelEntityFlags.NOREMOVE.getLiteral());
        reaction.getEntityFlags().add(ModelEntityFlags.NODEACTIVATE.getLiteral());
        // select everything and lock the selection
        reaction.selection().all();
        reaction.selection().setLocked(true);
    }
    
    /**
     * Returns the domain types that this interface applies to.
     */
    public DomainType[] getDomainTypes(int dim, ModelContext context) {
        // Boundaries are the only domain type, whatever the dimension or context.
        return new DomainType[] { DomainType.BOUNDARY };
    }
    
    public LicenseType[] licenseRequirements() {
        return new LicenseType[] {LicenseType.BFC};
    }
    
    public EquationSet createEquations(StudyFeature studyFeat, PhysicsFeature physFeat, ModelContext ctx) {
        // Two contributions are added in order: the total current definition, then the lithium
        // flux sum. Both get true as their boolean flag, and the flux sum also gets isPorous().
        EquationSet eq = new EquationSet();
        eq.add(new TotalCurrentDefinition(studyFeat, ctx, true));
        eq.add(LithiumTransportDescription.buildFluxSum(ctx, 
                studyFeat, true, isPorous()));
        return eq;
    }
    
    protected boolean isPorous() {
        // Returns false here, so the flux sum is built for the non-porous case. Being protected,
        // it can be overridden by a subclass to change that argument.
        return false;
    }
}
