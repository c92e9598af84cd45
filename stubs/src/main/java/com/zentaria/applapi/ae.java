// Stand-in for the host's mode factory base under its obfuscated names.
package com.zentaria.applapi;

import com.zentaria.model.applapi.IApplField;

public abstract class ae extends ApplModeFactory {
    protected z c(e ctx) { return null; }
    protected ag b(e ctx) { return null; }
    protected String a() { return null; }
    protected IApplField[] e(e ctx) { return null; }
    protected q d(e ctx) { return null; }
    protected int a(e ctx) { return 0; }
}
