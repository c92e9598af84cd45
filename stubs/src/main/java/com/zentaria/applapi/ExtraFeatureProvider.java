// Stand-in for the host's extra-feature provider base.
package com.zentaria.applapi;

public abstract class ExtraFeatureProvider extends ag {
}
