// Stand-in for the host's default interface-level settings, field-describer spelling.
package com.zentaria.applapi.util;

import com.zentaria.applapi.FieldDescriber;

public class DefaultFieldDescriber extends DefaultApplModeOptions implements FieldDescriber {
}
