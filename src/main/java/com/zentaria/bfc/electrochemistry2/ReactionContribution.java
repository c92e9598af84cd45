/*
 * Implements a contributing domain feature, at full space dimension, that serves as its own
 * property group and equation provider. It sets parameter defaults k = 1e-8, vs = 1 and Av =
 * 3·epss/rp, with epss and rp prefixed by the application identifier, and exports all three.
 * addVariableEquations then defines Rs_chem = k·vs and Rv_chem = k·vs·Av, both exported and
 * accumulated over the feature selection.
 */
package com.zentaria.bfc.electrochemistry2;

import com.zentaria.applapi.Appl2Model;
import com.zentaria.applapi.EquationProvider;
import com.zentaria.applapi.FeatureDef;
import com.zentaria.applapi.ModelContext;
import com.zentaria.applapi.ParameterSet;
import com.zentaria.applapi.PropertyGroup;
import com.zentaria.applapi.QuantityProvider;
import com.zentaria.applapi.variables.Expression;
import com.zentaria.bfc.util.BFCDB;
import com.zentaria.model.applapi.IApplFeature;
import com.zentaria.model.applapi.ResourceDataBase;
import com.zentaria.model.internal.physics.PhysicsFeature;
import com.zentaria.util.exceptions.FlException;
import com.zentaria.util.license.LicenseType;

/**
 * Contributing reaction feature that defines the chemical reaction rates Rs_chem and Rv_chem.
 */
public class ReactionContribution extends FeatureDef implements PropertyGroup, EquationProvider {
	public ReactionContribution(ResourceDataBase res, ModelContext model) {
         super(res, model);
 }

	@Override
	protected int[] getDimensions(ModelContext model, int idx) {
		// The feature uses the full highest space dimension, so it acts on domains, not on
		// boundaries.
		return new int[] { model.getSDimMax() };
	}


	public QuantityProvider[] getPhysicalQuantities(PhysicsFeature p, ModelContext model) {
		return new QuantityProvider[] {};
	}

	public IApplFeature.Type getType() {
		// CONTRIBUTING lets the feature add to variables that other nodes also define, instead of
		// replacing them.
		return IApplFeature.Type.CONTRIBUTING;
	}

	public EquationProvider[] createFeatures(PhysicsFeature p, ModelContext model) throws FlException {
		return new EquationProvider[] {
				this,
		};
	}

	public LicenseType[] licenseRequirements() {
		return new LicenseType[] {LicenseType.BFC};
	}


     @Override
     protected PropertyGroup[] getSelfDependencies() {
             // Returning itself as a dependency makes this object's parameter and export methods
             // supply the values.
             return new PropertyGroup[] {this};
     }
     
	@Override
	public void setupParameters(ParameterSet ps, ModelContext model) {
	}
	
    @Override
    public void defineParameterValues(ParameterSet ps, ModelContext model) {
            // The prefix ends with a dot, so Av refers to the application-level epss and rp.
            String amPfx = model.getModelApplMode().identifierDot();
            ps.setDefault(BFCDB.Var.k.name(), "1e-8");
            ps.setDefault(BFCDB.Var.vs.name(), "1");
            // For example, epss = 0.3 and rp = 1e-6 m give Av = 3·0.3/1e-6 = 9e5 1/m.
            ps.setDefault(BFCDB.Var.Av.name(), 	"3*"+amPfx+BFCDB.Var.epss.name()+"/"+amPfx+BFCDB.Var.rp.name());
    }

	@Override
	public void setupVariables(ParameterSet vs, ModelContext model) {
	}

    @Override
        public void exportVariables(ParameterSet ps, ModelContext model) {
            ps.addExport(BFCDB.Var.k);
            ps.addExport(BFCDB.Var.vs);
            ps.addExport(BFCDB.Var.Av);
    }
	@Override
	public void setupExpressions(ParameterSet es, ModelContext model) {
	}

	public void addVariableEquations(Appl2Model amodel, ModelContext model, PhysicsFeature p) {
		Expression k = amodel.getFeatureParameter(BFCDB.Var.k.name(), p);
		Expression vs = amodel.getFeatureParameter(BFCDB.Var.vs.name(), p);
		Expression Av = amodel.getFeatureParameter(BFCDB.Var.Av.name(), p);
		// With the defaults k = 1e-8 and vs = 1, R = 1e-8.
		Expression R = k.multiply(vs);
		
		// Rs_chem must be defined before R is reassigned below. Otherwise it would also carry the
		// Av factor.
		amodel.defineVariable(BFCDB.Var.Rs_chem, R, p.selection(), 
				new Appl2Model.VarAssign[] {Appl2Model.VarAssign.EXPORT, Appl2Model.VarAssign.ACCUMULATE});
		// Continuing the example, Rv_chem = 1e-8·9e5 = 9e-3.
		R = R.multiply(Av);
		amodel.defineVariable(BFCDB.Var.Rv_chem, R, p.selection(), 
				new Appl2Model.VarAssign[] {Appl2Model.VarAssign.EXPORT, Appl2Model.VarAssign.ACCUMULATE});
	}
}
