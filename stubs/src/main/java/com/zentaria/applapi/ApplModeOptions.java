// Stand-in for the host's interface-level settings, options spelling (modes2/).
package com.zentaria.applapi;

public interface ApplModeOptions extends ModeSettings {
}
