package com.zentaria.bfc.electrode;

import com.zentaria.applapi.Appl2Model;
import com.zentaria.applapi.ExpressionSet;
import com.zentaria.applapi.FormulaBuilder;
import com.zentaria.applapi.ModelContext;
import com.zentaria.applapi.PhysicsInterfaceBase;
import com.zentaria.applapi.variables.h;
import com.zentaria.bfc.util.BFCDB;
import com.zentaria.model.applapi.IApplFeature;
import com.zentaria.model.applapi.VariableInfo;
import com.zentaria.model.internal.StudyFeature;
import com.zentaria.model.internal.physics.PhysicalQuantityID;
import com.zentaria.model.internal.physics.PhysicsFeature;

/**
 * Ground boundary condition: constrains the phase potential to zero. The one-argument form grounds
 * the electrolyte potential phil (Ground), the form built with true grounds the electric potential
 * phis (Electric ground).
 */
public class GroundFeature extends PhysicsInterfaceBase {

	// true for the electric ground on phis, false for the electrolyte ground on phil
	private boolean electronic = false;

	public GroundFeature(ModelContext ctx) {
		this(ctx, false);
	}

	public GroundFeature(ModelContext ctx, boolean electronic) {
		super(electronic ? BFCDB.Res.ElectricGround : BFCDB.Res.Ground, ctx);
		this.electronic = electronic;
	}

	@Override
	public int[] getBoundaryDims(ModelContext ctx, int dim) {
		// Boundaries only: one dimension below the highest spatial dimension.
		return new int[]{ctx.getSDimMax()-1};
	}

	@Override
	public IApplFeature.Type getType() {
		return IApplFeature.Type.EXCLUSIVE;
	}

	public void createCoupling(Appl2Model builder, ModelContext ctx, PhysicsFeature feature) {
		// The constraint is the potential itself, so it holds the potential at zero on the
		// feature's selection.
		h phi = builder.getQuantity(electronic
				? PhysicalQuantityID.ELECTRICPOTENTIALELECTRONICPHASE
				: PhysicalQuantityID.ELECTRICPOTENTIALIONICPHASE, new String[0]);
		builder.b(phi, feature.selection(), VariableInfo.constraint(phi.d(), feature));
	}

	@Override
	public ExpressionSet createEquations(StudyFeature studyFeature, PhysicsFeature feature, ModelContext ctx) {
		ExpressionSet expressions = new ExpressionSet();
		String phi = electronic ? BFCDB.Var.phis.symbol() : BFCDB.Var.phil.symbol();
		expressions.add(new FormulaBuilder(phi).append(" = 0").build());
		return expressions;
	}
}
