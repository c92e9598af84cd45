/*
 * Provides an exclusive boundary feature, one dimension below the model's highest space dimension,
 * that adds no quantities or equations of its own. Its physics comes from two sub-interfaces: an
 * electrode reaction and a double-layer capacitance feature. After the feature is created,
 * postCreateInit adds one default reaction node that cannot be removed, deactivated or reselected.
 * A constant temperature is supplied as a self-dependency. The study balance pairs a total-current
 * definition with a lithium flux sum built in porous mode, because isPorous returns true.
 */
package com.zentaria.bfc.electrochemistry2;

import com.zentaria.applapi.DomainType;
import com.zentaria.applapi.EquationProvider;
import com.zentaria.applapi.FeatureDef;
import com.zentaria.applapi.ModelContext;
import com.zentaria.applapi.PropertyGroup;
import com.zentaria.applapi.QuantityProvider;
import com.zentaria.applapi.StudyBalance;
import com.zentaria.applapi.util.ConstantProperty;
import com.zentaria.bfc.electrode.DoubleLayerCapacitanceFeature;
import com.zentaria.bfc.equations.TotalCurrentDefinition;
import com.zentaria.bfc.effective.LithiumTransportDescription;
import com.zentaria.bfc.util.BFCDB;
import com.zentaria.model.applapi.IApplFeature;
import com.zentaria.model.internal.ModelEntityFlags;
import com.zentaria.model.internal.StudyFeature;
import com.zentaria.model.internal.physics.PhysicsFeature;
import com.zentaria.transport.util.MassTransportDB;
import com.zentaria.util.license.LicenseType;

/**
 * Boundary interface between the electrolyte and electrode domains.
 */
public class ElectrodeDomainInterface extends FeatureDef {
	DomainType[] domainTypes = null;

	/**
	 * @param model currently active ModelContext
	 */
	public ElectrodeDomainInterface(ModelContext model) {
		super(BFCDB.Res.BFCElectrolyteElectrodeDomainInterface.name(),
			  BFCDB.Res.BFCElectrolyteElectrodeDomainInterface.descr(),
			  BFCDB.Res.BFCElectrolyteElectrodeDomainInterface.shortName(),
			  model);
	}

	/**
	 * Empty array, so this feature declares no physical quantities of its own.
	 */
	public QuantityProvider[] getPhysicalQuantities(PhysicsFeature p, ModelContext model) {
		return new QuantityProvider[] {
		};
	}

	/**
	 * Empty array, so the equations come only from the sub-interfaces created below.
	 */
	public EquationProvider[] createFeatures(PhysicsFeature p, ModelContext model) {
		return new EquationProvider[] {
		};
	}

	/**
	 * The idx argument is ignored, so a 3D model always gets 2D boundaries and a 2D model gets 1D
	 * edges.
	 */
	public int[] getDimensions(ModelContext model, int idx) {
		return new int[] {model.getSDimMax()-1};
	}


	public IApplFeature.Type getType() {
		return IApplFeature.Type.EXCLUSIVE;
	}


	@Override
	protected PropertyGroup[] getSelfDependencies() {
		// Temperature is fixed at the constant 298.15 K, with a single one-by-one value table.
		ConstantProperty temp = new ConstantProperty(MassTransportDB.Var.T,
                		new String[][] { {"298.15 K"} }
              );
		return new PropertyGroup[] {temp};
	}

	/**
	 * The reaction is built with reverse=false and discrete=false, so
	 * ElectrodeReaction.addEquations always adds its electronic-potential term here, because
	 * !isDiscrete() is true.
	 */
	public FeatureDef[] createSubInterfaces(ModelContext model) {
		return new FeatureDef[] {
				new ElectrodeReaction(model, false, false),
				new DoubleLayerCapacitanceFeature(model),
		};
	}

	@Override
	public void postCreateInit(PhysicsFeature p) {
			// This is the same resource name that ElectrodeReaction passes to its base
			// constructor, so getSubInterface and create below both resolve to that sub-interface.
			String nodeType = BFCDB.Res.ElectrodeReaction.name();

		// the unique tag is built from the short name of the reaction
		String name = getSubInterface(nodeType).getShortName();
		// uniquetag turns the reaction's short name into a tag that does not clash with existing
		// child nodes.
		PhysicsFeature reaction = p.feature().create(p.feature().uniquetag(name), nodeType);
		// Together, these two flags keep the default reaction from being deleted or switched off
		// by the user.
		reaction.getEntityFlags().add(ModelEntityFlags.NOREMOVE.getLiteral());
		reaction.getEntityFlags().add(ModelEntityFlags.NODEACTIVATE.getLiteral());
		// The selection covers all of the parent's entities and is then locked, so it cannot be
		// narrowed later.
		reaction.selection().all();
		reaction.selection().setLocked(true);
	}

	public DomainType[] getDomainTypes(int sdim, ModelContext model) {
		return new DomainType[]{DomainType.BOUNDARY};
	}

	public LicenseType[] licenseRequirements() {
		return new LicenseType[] {LicenseType.BFC};
	}

	public StudyBalance createStudyBalance(StudyFeature sf, PhysicsFeature pf, ModelContext model) {
		StudyBalance sb = new StudyBalance();
		sb.add(new TotalCurrentDefinition(sf, model, true));
		// The last argument comes from isPorous(), so a subclass that overrides it changes the
		// flux sum.
		sb.add(LithiumTransportDescription.buildFluxSum(model, sf, true, isPorous()));
		return sb;
	}

	/**
	 * The method is protected, so subclasses can override this value for createStudyBalance.
	 */
	protected boolean isPorous() {
		return true;
	}
}
