/*
 * Supplies a single feature, ElectrodePotentialFeature built from the context, and uses the
 * context's domain classifier to choose default names per domain.
 */
package com.zentaria.bfc.electrochem2;

import com.zentaria.applapi.DomainType;
import com.zentaria.applapi.ai;
import com.zentaria.applapi.e;
import com.zentaria.applapi.z;
import com.zentaria.bfc.electrode.ElectrodePotentialFeature;
import com.zentaria.bfc.util.BFCDB;
import com.zentaria.util.exceptions.FlException;

public class DualPotentialPhysics extends z {
	
	
	protected ai[] a(e ctx) throws FlException {
		return new ai[]{new ElectrodePotentialFeature(ctx)};
	}
	
	/**
	 * Full-dimension domains that the classifier matches to DomainType.c get Electrolyte, and
	 * domains one dimension lower that it matches to DomainType.f get Insulation; all other cases
	 * return null. For example, with getSDimMax() of 3, spaceDim 3 checks c, spaceDim 2 checks f,
	 * and spaceDim 1 returns null.
	 */
	protected String[] a(e ctx, DomainType domType, int spaceDim) {
		com.zentaria.applapi.a dc = ctx.getDomainClassifier();
		
		if(spaceDim == ctx.getSDimMax()) {
			if(dc.a(domType, DomainType.c,spaceDim))
				return new String[]{BFCDB.Res.Electrolyte.name()};
		} else if(spaceDim == ctx.getSDimMax() - 1 &&  dc.a(domType, DomainType.f,spaceDim)) {
			return new String[]{BFCDB.Res.Insulation.name()};
		}
		return null;
	}

}
