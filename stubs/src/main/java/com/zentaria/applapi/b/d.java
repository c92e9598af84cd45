// Stand-in for the host's symmetry feature, obfuscated name: the same feature as features.SymmetryFeature.
package com.zentaria.applapi.b;

import com.zentaria.applapi.ModelContext;
import com.zentaria.applapi.features.SymmetryFeature;
import com.zentaria.model.applapi.ResourceDataBase;

public class d extends SymmetryFeature {
    public d(ResourceDataBase res, ModelContext ctx, String[] variables) { super(res, ctx, variables); }
}
