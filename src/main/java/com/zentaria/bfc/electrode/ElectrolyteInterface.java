/*
 * Configures a full-dimension electrolyte domain. Its variables include the ionic potential and
 * the concentration. Its contributions use sigmal as the coefficient for the ionic potential,
 * together with ionic-current and electrolyte-transport assignments. getPropertyDefinitions
 * supplies the material parameters: a diffusivity Dl, the conductivity sigmal with an optional
 * linearized form, and tplus, which is read from the material as transpNum. It also turns off
 * temperature dependency on the first ParameterHandler found. createEquations delegates the
 * displayed equations to LithiumTransportDescription.
 */
package com.zentaria.bfc.electrode;

import com.zentaria.applapi.ContributionDelegate;
import com.zentaria.applapi.DefinitionProvider;
import com.zentaria.applapi.ExpressionSet;
import com.zentaria.applapi.ModelContext;
import com.zentaria.applapi.VariableSource;
import com.zentaria.applapi.features.DomainFeatureBase;
import com.zentaria.applapi.util.ParameterDefinition;
import com.zentaria.applapi.util.ParameterHandler;
import com.zentaria.applapi.util.VariableDefinition;
import com.zentaria.bfc.effective.LithiumTransportDescription;
import com.zentaria.bfc.electrolyte2.ConcentrationSettings;
import com.zentaria.bfc.particle.ElectrolyteTransport;
import com.zentaria.bfc.physics.CurrentDensityAssign;
import com.zentaria.bfc.physics.DensityAssign;
import com.zentaria.bfc.physics.IonicCurrentAssign;
import com.zentaria.bfc.physics.PhysicalQuantityVariable;
import com.zentaria.bfc.util.BFCDB;
import com.zentaria.bfc.util.BFCDB.Res;
import com.zentaria.bfc.util.BFCDB.Var;
import com.zentaria.model.applapi.IApplMode;
import com.zentaria.model.applapi.ResourceDataBase;
import com.zentaria.model.internal.StudyFeature;
import com.zentaria.model.internal.physics.PhysicalQuantityID;
import com.zentaria.model.internal.physics.PhysicsFeature;
import com.zentaria.util.exceptions.FlException;
import com.zentaria.util.license.LicenseType;

import java.util.Iterator;

public class ElectrolyteInterface extends DomainFeatureBase {
    
    /**
     * Highest spatial dimension of the model, captured once in the constructor.
     */
    int sDim;
    
    public ElectrolyteInterface(ModelContext ctx) throws FlException {
        // The public constructor uses the Electrolyte resource names; the protected one lets
        // subclasses pass their own name, description and short name.
        this(BFCDB.Res.Electrolyte.name(), 
        	BFCDB.Res.Electrolyte.descr(),
        	BFCDB.Res.Electrolyte.shortName(), ctx);

    }
    protected ElectrolyteInterface(String name, String descr, String shortName, ModelContext ctx) {
        super(name, descr, shortName, ctx);
        
        this.sDim = ctx.getSDimMax();
    }
   
    public VariableSource[] getSubFeatures(PhysicsFeature feature, ModelContext ctx) {
        // The variable sources are the ionic potential, the concentration, transport and current
        // density; ElectrolyteTransport(true, false) is also created again in getDelegates, as a
        // separate instance.
        return new VariableSource[] {
        		new PhysicalQuantityVariable(PhysicalQuantityID.ELECTRICPOTENTIALIONICPHASE, ctx),
        		new PhysicalQuantityVariable(PhysicalQuantityID.CONCENTRATION, ctx),
        		new ElectrolyteTransport(true,false),
        		new CurrentDensityAssign(false, PhysicalQuantityID.ELECTRICPOTENTIALIONICPHASE)
        };
    }
    
    public ContributionDelegate[] getDelegates(PhysicsFeature feature, ModelContext ctx) {
        // sigmal is assigned as the density-style coefficient of the ionic-potential quantity.
        return new ContributionDelegate[] { 
            new DensityAssign(BFCDB.Var.sigmal,
            		PhysicalQuantityID.ELECTRICPOTENTIALIONICPHASE),
            new IonicCurrentAssign(false),
            new ElectrolyteTransport(true, false)
        };
    }
    
    protected DefinitionProvider[] getPropertyDefinitions() {
        // no temperature dependency for the first parameter handler
        Iterator<ParameterHandler> itr = findDefinitions(
                ParameterHandler.class, true).iterator();
        // Only the first handler returned is changed; if none is found, nothing is changed and the
        // definitions below are still returned.
        if (itr.hasNext()) {
            ParameterHandler handler = itr.next();

            handler.setQuantityDependency(PhysicalQuantityID.TEMPERATURE, false);
        }
        
        // Dl has one constant default, 7.5e-11 m^2/s, and no resource choices.
        ParameterDefinition Dl = new ParameterDefinition(Var.Dl, new String[][] { { "7.5e-11[m^2/s]" } }, 
                new ResourceDataBase[0]);
    	// sigmal defaults to 0 under the ElectrolyteConductivity resource; adding linearizedRes
    	// makes the linearized form available, and LinearizedDensityProperties(sigmal) below
    	// provides its rho0, Tref and alpha.
    	ParameterDefinition sigmal = new VariableDefinition(Var.sigmal, Res.ElectrolyteConductivity, new String[][] { { "0" } });
        sigmal.addResources(new ResourceDataBase[] {BFCDB.Res.linearizedRes });
    	
    	VariableDefinition tplus = new VariableDefinition(Var.tplus, Res.SpeciesProperties, new String[][] { { "0.363" } });
        
    	// tplus is looked up in materials under the transpNum name rather than its own name, with
    	// 0.363 as its default.
    	tplus.setMatName(Var.transpNum.name());

        // LinearizedDensityProperties comes first, before the plain definitions it supports.
        return new DefinitionProvider[] { new LinearizedDensityProperties(Var.sigmal),
        		new ConcentrationSettings(),
        		Dl, 
        		sigmal, 
        		tplus };
    }
    
    @Override
    public int[] getSpatialDims(ModelContext ctx, int intfIx) {
        // The electrolyte occupies domains of the model's full dimension, e.g. 3 in a 3D model.
        return new int[] { ctx.getSDimMax() };
    }
    
    
    public String[] getOverwrittenBy(IApplMode mode, int intfIx) {
        return new String[]{"test"};
    }
    
    @Override
    public LicenseType[] licenseRequirements() {
        // Only the BATTERIES_FUEL_CELLS license type is listed.
        return new LicenseType[] { LicenseType.BATTERIES_FUEL_CELLS };
    }
    
	public boolean includeCoordinateSystemSetting() {
		return true;
	}
    
   @Override
    public ExpressionSet createEquations(StudyFeature studyFeature, PhysicsFeature feature, ModelContext ctx) {
    	// Displayed equations come from LithiumTransportDescription with the flags given here.
    	return new LithiumTransportDescription(ctx, studyFeature, true, false, false, false, false);
    }




}
