// Stand-in for the host's settings provider under its obfuscated name: a declares, b sets defaults, c expressions, d scalars, e choices.
package com.zentaria.applapi;

public interface bf extends SettingsProvider, DefaultSetting, DefinitionProvider, PropertyGroup {
    default void a(v def, e ctx) { }
    default void b(v def, e ctx) { }
    default void c(v def, e ctx) { }
    default void d(v def, e ctx) { }
    default void e(v def, e ctx) { }
}
