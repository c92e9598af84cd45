// Stand-in for the host's default interface-level settings: nothing beyond the host defaults (the plug-in sets none).
package com.zentaria.applapi.util;

import com.zentaria.applapi.ModeSettings;

public class DefaultModeSettings implements ModeSettings {
}
