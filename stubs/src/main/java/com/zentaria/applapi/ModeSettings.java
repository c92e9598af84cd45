// Stand-in for the host's interface-level settings that a mode factory hands over (modes/ spelling); the plug-in reads nothing from them.
package com.zentaria.applapi;

public interface ModeSettings {
}
