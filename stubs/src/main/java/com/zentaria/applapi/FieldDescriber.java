// Stand-in for the host's interface-level settings, field-describer spelling (electrolyte/).
package com.zentaria.applapi;

public interface FieldDescriber extends ApplModeOptions {
}
