// Stand-in for the host's mode base class under its obfuscated name: the same callbacks with the obfuscated return types.
package com.zentaria.applapi;

public abstract class e extends ModelContext {
    protected ae getApplModeFactory() { return null; }
    public ad[] getFeatureMakers() { return null; }
    public l[] getVariableMakers() { return null; }
}
