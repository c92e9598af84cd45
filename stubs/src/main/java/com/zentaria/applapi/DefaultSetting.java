// Stand-in for the host's settings provider, default-setting spelling.
package com.zentaria.applapi;

public interface DefaultSetting extends SettingsProvider {
}
