/*
 * Defines the porous electrolyte domain. It declares the ionic and electronic potentials, the
 * concentration, film-potential and particle variables, and current densities for both phases.
 * Among its equation providers is the interface itself. Through addVariableEquations it defines
 * Rv_chem, Rs_chem and RSTheta as zero, flagged ACCUMULATE and EXPORT, on the node selection. Its
 * sub-interfaces are a porous reaction, an adsorption/desorption ReactionContribution (which also
 * writes Rs_chem and Rv_chem with ACCUMULATE) and an electrode current feature. Default properties
 * are those of the superclass plus an electrolyte density.
 */
package com.zentaria.bfc.electrochemistry2;

import com.zentaria.applapi.Appl2Model;
import com.zentaria.applapi.EquationProvider;
import com.zentaria.applapi.FeatureDef;
import com.zentaria.applapi.ModelContext;
import com.zentaria.applapi.PropertyGroup;
import com.zentaria.applapi.QuantityProvider;
import com.zentaria.applapi.util.MaterialProperty;
import com.zentaria.applapi.variables.Expression;
import com.zentaria.bfc.electrode.ElectrodeCurrentFeature;
import com.zentaria.bfc.electrode2.PorousElectrodeInterface;
import com.zentaria.bfc.physics.CurrentDensityAssign;
import com.zentaria.bfc.physics.FilmPotentialVariables;
import com.zentaria.bfc.physics.IntercalationParticleVariables;
import com.zentaria.bfc.physics.PhysicalQuantityVariable;
import com.zentaria.bfc.physics.PotentialSumAssign;
import com.zentaria.bfc.electrolyte2.IntercalationPhysics;
import com.zentaria.bfc.particle.ElectrolyteTransport;
import com.zentaria.bfc.particle.ParticleSource;
import com.zentaria.bfc.util.BFCDB;
import com.zentaria.model.applapi.ResourceDataBase;
import com.zentaria.model.internal.physics.PhysicalQuantityID;
import com.zentaria.model.internal.physics.PhysicsFeature;
import com.zentaria.util.exceptions.FlException;

import java.util.List;
import java.util.Vector;

/**
 * Porous electrolyte domain interface with its reaction sub-interfaces.
 */
public class PorousElectrolyteInterface extends PorousElectrodeInterface implements EquationProvider {
	
	/**
	 * Delegates to PorousElectrodeInterface with that class's own resource texts.
	 */
	public PorousElectrolyteInterface(ModelContext model) throws FlException {
		super(model);
	}

	/**
	 * Lets subclasses supply their own name, description and short name.
	 */
	protected PorousElectrolyteInterface(String name, String descr, String shortName,
			ModelContext model) {
		super(name, descr, shortName, model);
	}

	
	@Override
	public QuantityProvider[] getPhysicalQuantities(PhysicsFeature p, ModelContext model) {
		return new QuantityProvider[] {
				new PhysicalQuantityVariable(PhysicalQuantityID.ELECTRICPOTENTIALIONICPHASE, model),
				new PhysicalQuantityVariable(PhysicalQuantityID.ELECTRICPOTENTIALELECTRONICPHASE, model),
				new PhysicalQuantityVariable(PhysicalQuantityID.CONCENTRATION, model),
				new FilmPotentialVariables(),
				
				new IntercalationParticleVariables(false),
				
				new CurrentDensityAssign(true, PhysicalQuantityID.ELECTRICPOTENTIALIONICPHASE),
				new CurrentDensityAssign(true, PhysicalQuantityID.ELECTRICPOTENTIALELECTRONICPHASE),
				new ElectrolyteTransport(false, true),
		};
	}


	@Override
	public EquationProvider[] createFeatures(PhysicsFeature p, ModelContext model) {
		// Including this instance is what makes addVariableEquations part of the feature's
		// equations.
		return new EquationProvider[] {
				new IntercalationPhysics(),
				new PotentialSumAssign(true),
				new ParticleSource(),
				new ElectrolyteTransport(false, true),
				this,
		};
	}	


	@Override
	public FeatureDef[] createSubInterfaces(ModelContext model) {
		// The ReactionContribution is given the PorousMatrixAdsorptionDesorptionReaction resource,
		// so its node is named and described by that entry.
		return new FeatureDef[] {
				new PorousElectrodeReaction(model),
				new ReactionContribution(BFCDB.Res.PorousMatrixAdsorptionDesorptionReaction, model),
				new ElectrodeCurrentFeature(model),
		};
	}

	/**
	 * All three rate variables start as the expression 0 over the node selection and use the same
	 * ACCUMULATE and EXPORT flags as ReactionContribution. In this code, RSTheta receives only
	 * this zero definition.
	 */
	public void addVariableEquations(Appl2Model model, ModelContext apiModel, PhysicsFeature p) throws FlException {
		model.defineVariable(BFCDB.Var.Rv_chem, new Expression("0"),
				p.selection(), new Appl2Model.VarAssign[] {Appl2Model.VarAssign.ACCUMULATE, Appl2Model.VarAssign.EXPORT});
		model.defineVariable(BFCDB.Var.Rs_chem, new Expression("0"),
				p.selection(), new Appl2Model.VarAssign[] {Appl2Model.VarAssign.ACCUMULATE, Appl2Model.VarAssign.EXPORT});
		model.defineVariable(BFCDB.Var.RSTheta, new Expression("0"),
				p.selection(), new Appl2Model.VarAssign[] {Appl2Model.VarAssign.ACCUMULATE, Appl2Model.VarAssign.EXPORT});
	}
	
	
	@Override
	protected PropertyGroup[] getDefaultProperties() {
		// Superclass defaults are copied first, and the list keeps their order ahead of the added
		// density.
		List<PropertyGroup> properties = new Vector<PropertyGroup>();
		for(PropertyGroup property : super.getDefaultProperties()) {
			properties.add(property);
		}

		MaterialProperty rho_s = new MaterialProperty(BFCDB.Var.rho, new String[][] { {"1.293e3[kg/m^3]"} }, new ResourceDataBase[0]);

		// The density is placed in the ElectrolyteMaterial group, so it is listed with the
		// electrolyte material inputs.
		rho_s.setGroup(BFCDB.Res.ElectrolyteMaterial);
		properties.add(rho_s);
		return properties.toArray(new PropertyGroup[0]);
	}


	/**
	 * Always porous, so inherited logic that checks isPorous() takes its porous branch.
	 */
	@Override
	protected boolean isPorous() {
		return true;
	}
}
