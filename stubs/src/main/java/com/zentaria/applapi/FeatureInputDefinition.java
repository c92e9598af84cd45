// Stand-in for the host's material-input link that declares its inputs.
package com.zentaria.applapi;

import com.zentaria.applapi.util.FeatureInput;

public interface FeatureInputDefinition extends as, ResourceLink {
    default FeatureInput[] createInputDefinitions() { return null; }
}
