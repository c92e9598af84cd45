/*
 * Specializes the electrolyte-electrode boundary so that it holds a discrete electrode reaction
 * and an electrolyte current density. Both sub-interfaces take the inherited reversed flag. As in
 * the domain interface, postCreateInit adds one locked, permanent default reaction over the whole
 * selection. The study balance is a BoundaryElectrodeCurrent entry with a displayed formula whose
 * form depends on reversed, plus a lithium flux sum.
 */
package com.zentaria.bfc.electrochemistry2;

import com.zentaria.applapi.FeatureDef;
import com.zentaria.applapi.FormulaBuilder;
import com.zentaria.applapi.ModelContext;
import com.zentaria.applapi.StudyBalance;
import com.zentaria.applapi.variables.VariableDB;
import com.zentaria.bfc.electrode.ElectrolyteCurrentDensity;
import com.zentaria.bfc.electrode.ElectrolyteElectrodeBoundary;
import com.zentaria.bfc.effective.LithiumTransportDescription;
import com.zentaria.bfc.util.BFCDB;
import com.zentaria.model.internal.ModelEntityFlags;
import com.zentaria.model.internal.StudyFeature;
import com.zentaria.model.internal.physics.PhysicsFeature;

/**
 * Boundary interface between electrolyte and electrode that holds the electrode reactions.
 */
public class ElectrodeInterface extends ElectrolyteElectrodeBoundary {
	
	public ElectrodeInterface(ModelContext model) {
		super(model);
	}
	
	public ElectrodeInterface(ModelContext model, boolean reversed) {
		super(model, reversed);
	}
	
	@Override
	public FeatureDef[] createSubInterfaces(ModelContext model) {
		// With discrete=true, ElectrodeReaction adds its electronic-potential term only when
		// isPorous() holds.
		return new FeatureDef[] {
			new ElectrodeReaction(model, reversed, true),
			new ElectrolyteCurrentDensity(model, reversed),
		};
	}

	@Override
	public void postCreateInit(PhysicsFeature p) {
		String reac = BFCDB.Res.ElectrodeReaction.name();

		// the unique tag is built from the short name of the reaction
		String name = getSubInterface(reac).getShortName();
		// The tag is unique among the children, and the node is later found by this tag rather
		// than by its name.
		PhysicsFeature f = p.feature().create(p.feature().uniquetag(name), reac);
		f.getEntityFlags().add(ModelEntityFlags.NOREMOVE.getLiteral());
		f.getEntityFlags().add(ModelEntityFlags.NODEACTIVATE.getLiteral());
		f.selection().all();
		f.selection().setLocked(true);
	}

	@Override
	public StudyBalance createStudyBalance(StudyFeature sf, PhysicsFeature pf, ModelContext model) {
		// This local value is always true, so the flux sum below is built in porous mode
		// regardless of any isPorous() override.
		boolean isPorous = true;
		com.zentaria.bfc.equations.BoundaryElectrodeCurrent bec = 
			new com.zentaria.bfc.equations.BoundaryElectrodeCurrent(sf, pf, model, reversed);

		FormulaBuilder eq = new FormulaBuilder();
		// Not reversed, the formula reads i_l,a = i_tot; reversed, it reads i_s,a = - i_tot, so
		// the boundary current is given to the other phase with the opposite sign.
		if(!reversed) {
			eq.subscript(BFCDB.Var.il.symbol(), VariableDB.ApiVar.a.symbol()).append(" = ").append(BFCDB.Var.itot.symbol());
		} else {
			eq.subscript(BFCDB.Var.is.symbol(), VariableDB.ApiVar.a.symbol()).append(" = - ").append(BFCDB.Var.itot.symbol());
		}
		// Both cases then append i_tot = sum of the reaction currents i_m plus the double-layer
		// current.
		eq.append(",\\quad{} ").append(BFCDB.Var.itot.symbol())
			.appendMath(" = \\sum_{m} {i}_{m} + " + BFCDB.Var.idl.symbol());
		// The formula is attached before the flux sum is added, and bec itself is returned as the
		// study balance.
		bec.addFormula(eq);
		bec.add(LithiumTransportDescription.buildFluxSum(model, sf, true, isPorous));
		return bec;
	}
}
