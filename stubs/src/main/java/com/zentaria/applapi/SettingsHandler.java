// Stand-in for the host's settings provider, handler spelling (also a maker).
package com.zentaria.applapi;

public interface SettingsHandler extends bf, ad, l {
    default void initSettings(SettingsList def, ModelContext ctx) { }
    default void applySettings(SettingsList def, ModelContext ctx) { }
    default void onSettingsLoaded(SettingsList def, ModelContext ctx) { }
    default void defineSettings(SettingsList def, ModelContext ctx) { }
    default void finishSettings(SettingsList def, ModelContext ctx) { }
}
