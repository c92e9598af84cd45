/*
 * Defines the electrolyte domain physics. It declares the ionic potential and the concentration,
 * supplies conductivity, ionic current and electrolyte transport equations, and provides default
 * material values. Defaults are built in getDefaultProperties, which also turns off temperature
 * input on the first input-property feature it finds. The study balance is a
 * LithiumTransportDescription.
 */
package com.zentaria.bfc.electrochemistry2;

import com.zentaria.applapi.EquationProvider;
import com.zentaria.applapi.ModelContext;
import com.zentaria.applapi.PropertyGroup;
import com.zentaria.applapi.QuantityProvider;
import com.zentaria.applapi.StudyBalance;
import com.zentaria.applapi.util.InputProperty;
import com.zentaria.applapi.util.MaterialProperty;
import com.zentaria.applapi.util.ResourceProperty;
import com.zentaria.bfc.electrode.LinearizedDensityProperties;
import com.zentaria.bfc.effective.LithiumTransportDescription;
import com.zentaria.bfc.physics.CurrentDensityAssign;
import com.zentaria.bfc.physics.DensityAssign;
import com.zentaria.bfc.physics.IonicCurrentAssign;
import com.zentaria.bfc.physics.PhysicalQuantityVariable;
import com.zentaria.bfc.electrolyte2.ConcentrationSettings;
import com.zentaria.bfc.particle.ElectrolyteTransport;
import com.zentaria.bfc.util.BFCDB;
import com.zentaria.model.applapi.ResourceDataBase;
import com.zentaria.model.internal.StudyFeature;
import com.zentaria.model.internal.physics.PhysicalQuantityID;
import com.zentaria.model.internal.physics.PhysicsFeature;
import com.zentaria.util.exceptions.FlException;

import java.util.Iterator;

/**
 * Electrolyte domain interface.
 */
public class ElectrolyteInterface extends com.zentaria.bfc.electrode.ElectrolyteInterface {

	/**
	 * Holds the model's highest space dimension, read once at construction.
	 */
	int spatialDim;
	
	/**
	 * Delegates to the protected constructor with the Electrolyte resource texts, so subclasses
	 * can pass their own name, description and short name.
	 */
	public ElectrolyteInterface(ModelContext model) throws FlException {
		this(BFCDB.Res.Electrolyte.name(), BFCDB.Res.Electrolyte.descr(), BFCDB.Res.Electrolyte.shortName(), model);
	}

	protected ElectrolyteInterface(String name, String descr, String shortName,
			ModelContext model) {
		super(name, descr, shortName, model);
		
		spatialDim = model.getSDimMax();
	}

	@Override
	public QuantityProvider[] getPhysicalQuantities(PhysicsFeature p, ModelContext model) {
		// This ElectrolyteTransport instance is separate from the one returned by createFeatures,
		// and both are built with the same (false, false) flags.
		return new QuantityProvider[] {
				new PhysicalQuantityVariable(PhysicalQuantityID.ELECTRICPOTENTIALIONICPHASE, model),
				new PhysicalQuantityVariable(PhysicalQuantityID.CONCENTRATION, model),
				new ElectrolyteTransport(false, false),
				new CurrentDensityAssign(false, PhysicalQuantityID.ELECTRICPOTENTIALIONICPHASE),
		};
	}

	@Override
	public EquationProvider[] createFeatures(PhysicsFeature p, ModelContext model) {
		// The conductivity sigmal is assigned to the ionic potential, matching the ionic current
		// density declared in getPhysicalQuantities.
		return new EquationProvider[] {
				new DensityAssign(BFCDB.Var.sigmal, PhysicalQuantityID.ELECTRICPOTENTIALIONICPHASE),
				new IonicCurrentAssign(false),
				new ElectrolyteTransport(false, false),
		};
	}

	@Override
	protected PropertyGroup[] getDefaultProperties() {
//		get active property feature
		Iterator<InputProperty> it = findFeatures(InputProperty.class, true).iterator();
		// Only the first InputProperty found is changed. If none exists, temperature input is left
		// as it is.
		if(it.hasNext()) {
			InputProperty inputProperty = it.next();
			inputProperty.setInputEnabled(PhysicalQuantityID.TEMPERATURE, false);
		}

		// The density default is 1.293e3 kg/m³, and PorousElectrolyteInterface uses the same
		// value.
		MaterialProperty rho = new MaterialProperty(BFCDB.Var.rho, new String[][] { {"1.293e3[kg/m^3]"} }, new ResourceDataBase[0]);

		// The default electrolyte diffusivity is 7.5e-11 m²/s.
		MaterialProperty Dl = new MaterialProperty(BFCDB.Var.Dl, new String[][] { {"7.5e-11[m^2/s]"} }, new ResourceDataBase[0]);
		
		// The conductivity defaults to 0, with the linearized resource attached. The matching
		// LinearizedDensityProperties for sigmal is added in the array below.
		ResourceProperty sigmal = new ResourceProperty(
				BFCDB.Var.sigmal, BFCDB.Res.ElectrolyteConductivity, new String[][] { {"0"} });
		sigmal.setResources(new ResourceDataBase[] {BFCDB.Res.linearizedRes});

		// The transport number tplus defaults to 0.363 and is shown under the transpNum label.
		ResourceProperty tplus = new ResourceProperty(
				BFCDB.Var.tplus, BFCDB.Res.SpeciesProperties, new String[][] { {"0.363"} });
		tplus.setLabel(BFCDB.Var.transpNum.name());

		// The properties are returned in this order: density, linearized data, concentration
		// settings, diffusivity, conductivity, transport number.
		return new PropertyGroup[] {
				rho, 
				new LinearizedDensityProperties(BFCDB.Var.sigmal),
				new ConcentrationSettings(), 
				Dl,
				sigmal, 
				tplus,
		};
	}

	@Override
	public StudyBalance createStudyBalance(StudyFeature sf, PhysicsFeature pf, ModelContext model) {
		return new LithiumTransportDescription(model, sf, true, false, false, true, false);
	}
}
