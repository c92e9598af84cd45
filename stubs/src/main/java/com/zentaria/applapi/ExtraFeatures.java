// Stand-in for the host's extra-feature list base.
package com.zentaria.applapi;

import java.util.ArrayList;

public abstract class ExtraFeatures {
    protected void addExtraFeatures(ArrayList<ExtraFeature> list, ModelContext ctx) { }
}
