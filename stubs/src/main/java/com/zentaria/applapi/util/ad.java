// Stand-in for the host's parameter group under its obfuscated name: a() lists the nested providers, which are the group's child definitions.
package com.zentaria.applapi.util;

import com.zentaria.applapi.DefinitionProvider;
import com.zentaria.applapi.bf;

public abstract class ad extends ParameterGroupBase {
    protected abstract bf[] a();

    @Override
    protected DefinitionProvider[] getChildDefinitions() { return a(); }
}
