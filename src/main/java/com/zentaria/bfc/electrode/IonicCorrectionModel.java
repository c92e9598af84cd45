/*
 * Declares a selectable correction option (IonicCorrModel) with the choices Bruggeman, userdef and
 * NoCorr, plus the scalars fl and epsl. epsl is tied to the Bruggeman choice and fl to the userdef
 * choice. The defaults select Bruggeman, with fl at 1 and epsl at 0.5.
 */
package com.zentaria.bfc.electrode;

import com.zentaria.applapi.DefinitionProvider;
import com.zentaria.applapi.ModelContext;
import com.zentaria.applapi.ParameterContext;
import com.zentaria.applapi.util.ParameterGroupBase;
import com.zentaria.bfc.util.BFCDB;
import com.zentaria.bfc.util.BFCDB.Res;
import com.zentaria.bfc.util.BFCDB.Var;

public class IonicCorrectionModel extends ParameterGroupBase {

	
	@Override
	protected DefinitionProvider[] getChildDefinitions() {
		// No child definitions; only the option and the two scalars come from this group.
		return new DefinitionProvider[] { };
	}

	@Override
	public void defineVariables(ParameterContext ctx, ModelContext context) {

        	
		// epsl goes with Bruggeman and fl with userdef; NoCorr has no scalar tied to it.
		ctx.addDependency(Var.epsl.name(), Res.IonicCorrModel.name(),new String[] { BFCDB.Res.Bruggeman.name() },false);
		ctx.addDependency(Var.fl.name(), Res.IonicCorrModel.name(),new String[] {BFCDB.Res.userdef.name() },false);

	}

	public void setDefaultScales(ParameterContext ctx, ModelContext context) {

        // The default Bruggeman choice is the value epsl depends on.
        ctx.setDefault(Res.IonicCorrModel.name(), BFCDB.Res.Bruggeman.name());

        ctx.setDefault(Var.fl.name(), "1");
        ctx.setDefault(Var.epsl.name(), "0.5");
	}

	@Override
	public void defineExpressions(ParameterContext ctx, ModelContext context) {
		
	}
	
	
	public void declareScalars(ParameterContext ctx, ModelContext context) {
	    	
		// Only the name and description are declared here; the selectable values are set in
		// defineResourceGroups.
		ctx.declareOption(Res.IonicCorrModel.name(),
	    		Res.IonicCorrModel.descr());
		
		ctx.declareScalar(Var.fl);
		ctx.declareScalar(Var.epsl);

    }

	public void defineResourceGroups(ParameterContext ctx, ModelContext context) {
		
		// The first row lists the option values and the second their descriptions in the same
		// column order; both rows must stay aligned.
		ctx.setOptions(Res.IonicCorrModel.name(), new String[][] { 
        	{Res.Bruggeman.name(), BFCDB.Res.userdef.name(), BFCDB.Res.NoCorr.name()}, 
        	{Res.Bruggeman.descr(), BFCDB.Res.userdef.descr(), BFCDB.Res.NoCorr.descr()}
        });
	}
		


}
