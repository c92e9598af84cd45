// Stand-in for the host's solver suggestion: records the nonlinear and time-stepping settings a plug-in suggests for a study.
package com.zentaria.model.automodeling;

import com.zentaria.nativeutil.properties.PropertyGroup;

public class AutoSolverSuggestion implements IAutoSolverSuggestion {
    private NlinType nlinType;
    private PropertyGroup nlinSettings;
    private PropertyGroup timeSettings;

    public void setNlinSsettings(NlinType type, PropertyGroup settings) {
        this.nlinType = type;
        this.nlinSettings = settings;
    }

    public void setTimeSettings(PropertyGroup settings) { this.timeSettings = settings; }

    public String toString() {
        return (nlinType == null ? "none" : nlinType + " " + nlinSettings) + (timeSettings == null ? "" : "; " + timeSettings);
    }
}
