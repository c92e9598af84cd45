// Stand-in for the host's default settings of a potential interface: a settings provider that adds nothing in the stand-in.
package com.zentaria.applapi.stdfeatures;

import com.zentaria.applapi.DefinitionProvider;

public class PotentialDefaults implements DefinitionProvider {
}
