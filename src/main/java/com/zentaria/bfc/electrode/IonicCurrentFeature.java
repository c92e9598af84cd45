package com.zentaria.bfc.electrode;

import com.zentaria.applapi.ModelContext;

/**
 * Insulation for the electrolyte feature lists: the same boundary feature as CurrentFeature,
 * under the name the ionic lists use.
 */
public class IonicCurrentFeature extends CurrentFeature {

	public IonicCurrentFeature(ModelContext ctx) {
		super(ctx);
	}
}
