// Stand-in for the host's feature-input event kinds: how an input reacts when a material matches it.
package com.zentaria.model.applapi;

public class FeatureInputEvent {
    public enum Match { Disable }
}
