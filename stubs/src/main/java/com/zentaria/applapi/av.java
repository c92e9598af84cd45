// Stand-in for the host's extra feature, obfuscated name: an ExtraFeature, printed by toString().
package com.zentaria.applapi;

public interface av extends ExtraFeature {
}
