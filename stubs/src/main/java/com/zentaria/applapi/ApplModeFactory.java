// Stand-in for the host's mode factory base: every readable callback name is a default the host tries in turn.
package com.zentaria.applapi;

import com.zentaria.model.applapi.IApplField;

public abstract class ApplModeFactory {
    protected String getModeTag() { return null; }
    protected String getTag() { return null; }
    protected int getSpaceDimension(ModelContext ctx) { return 0; }
    protected int getNSDims(ModelContext ctx) { return 0; }
    protected int getDimension(ModelContext ctx) { return 0; }
    protected IApplField[] getApplFields(ModelContext ctx) { return null; }
    protected IApplField[] createFields(ModelContext ctx) { return null; }
    protected ModeSettings createSettings(ModelContext ctx) { return null; }
    protected ApplModeOptions createOptions(ModelContext ctx) { return null; }
    protected FieldDescriber getFieldDescriber(ModelContext ctx) { return null; }
    protected FeatureProvider getFeatures(ModelContext ctx) { return null; }
    protected InterfaceMaker createInterfaceMaker(ModelContext ctx) { return null; }
    protected InterfaceProvider createInterfaceProvider(ModelContext ctx) { return null; }
    protected ExtraFeatureProvider getExtraFeatures(ModelContext ctx) { return null; }
    protected ExtraFeatures createExtraFeatures(ModelContext ctx) { return null; }
}
