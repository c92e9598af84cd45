// Stand-in for the host's default interface-level settings, options spelling.
package com.zentaria.applapi.util;

import com.zentaria.applapi.ApplModeOptions;

public class DefaultApplModeOptions extends DefaultModeSettings implements ApplModeOptions {
}
