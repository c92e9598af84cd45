// Stand-in for the host's material selector, handler spelling; addResource adds a choice.
package com.zentaria.applapi.util;

import com.zentaria.applapi.SettingsHandler;
import com.zentaria.model.applapi.ResourceDataBase;

public class ResourceSettings extends MaterialSelector implements SettingsHandler {
    public ResourceSettings(ResourceDataBase selector) { super(selector); }

    public ResourceSettings addResource(ResourceDataBase choice) {
        choices.add(choice);
        return this;
    }
}
