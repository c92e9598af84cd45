// Stand-in for the host's symmetry feature: a named boundary feature recording the variables it mirrors.
package com.zentaria.applapi.features;

import com.zentaria.applapi.FeatureDefinition;
import com.zentaria.applapi.ModelContext;
import com.zentaria.model.applapi.ResourceDataBase;

import java.util.Arrays;
import java.util.List;

public class SymmetryFeature extends FeatureDefinition {
    private final String[] variables;

    public SymmetryFeature(ResourceDataBase res, ModelContext ctx, String[] variables) {
        super(res, ctx);
        this.variables = variables;
    }

    /** The variables whose normal flux vanishes on the symmetry boundary. */
    public List<String> symmetryVariables() { return Arrays.asList(variables); }

    /** Boundaries: one dimension below the geometry. */
    @Override
    public int[] getSpatialDims(ModelContext ctx, int sdim) { return new int[]{sdim - 1}; }
}
