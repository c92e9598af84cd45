/*
 * Provides the linearized-form parameters rho0, Tref and alpha for the variable passed to the
 * constructor, each under the linearizedRes resource. defineVariables ties a group key, the
 * linearizedRes name plus "group", to the variable's material name for the linearizedRes choice.
 * defineExpressions then groups Tref, rho0 and alpha under that same key.
 */
package com.zentaria.bfc.electrode;

import com.zentaria.applapi.DefinitionProvider;
import com.zentaria.applapi.ModelContext;
import com.zentaria.applapi.ParameterContext;
import com.zentaria.applapi.util.ParameterGroupBase;
import com.zentaria.applapi.util.VariableDefinition;
import com.zentaria.bfc.util.BFCDB;
import com.zentaria.bfc.util.BFCDB.Var;

public class LinearizedDensityProperties extends ParameterGroupBase {
	
	/**
	 * The variable whose material name the linearized group is tied to, e.g. sigmal in
	 * ElectrolyteInterface.
	 */
	private Var variable;
	
	public LinearizedDensityProperties(Var variable) {
		super();
		this.variable = variable;
	}

	@Override
	public void defineVariables(ParameterContext ctx, ModelContext context) {
		super.defineVariables(ctx, context);

		// This key must match the one in defineExpressions, since both are built the same way from
		// linearizedRes and "group".
		ctx.addDependency(
				new StringBuilder(String.valueOf(BFCDB.Res.linearizedRes.name())).append("group")
						.toString(),
				variable.matName(), new String[] { BFCDB.Res.linearizedRes.name() }, false);
	}

	@Override
	protected DefinitionProvider[] getChildDefinitions() {
		// All three definitions get empty default arrays, so no default values are set here.
		VariableDefinition rho0 = new VariableDefinition(BFCDB.Var.rho0, 
        		BFCDB.Res.linearizedRes, new String[0][0]);
        
        VariableDefinition Tref = new VariableDefinition(BFCDB.Var.Tref, 
        		BFCDB.Res.linearizedRes, new String[0][0]);
        // Tref alone is placed in the "reference" category.
        Tref.setCategory("reference");
        
        VariableDefinition alpha = new VariableDefinition(BFCDB.Var.alpha, 
        		BFCDB.Res.linearizedRes, new String[0][0]);

		return new DefinitionProvider[] { rho0, Tref, alpha};
	}

	@Override
	public void defineExpressions(ParameterContext ctx, ModelContext context) {
		super.defineExpressions(ctx, context);

		// The group lists Tref, rho0, alpha, while getChildDefinitions returns rho0, Tref, alpha.
		ctx.addGroup(
				new StringBuilder(String.valueOf(BFCDB.Res.linearizedRes.name())).append("group")
						.toString(),
				new String[] { BFCDB.Var.Tref.name(), BFCDB.Var.rho0.name(), BFCDB.Var.alpha.name() });

	}

}
