// Stand-in host part: presents a readable mode to the callbacks that take the obfuscated context type, sharing its state and delegating to it.
package com.zentaria.applapi;

import com.zentaria.model.analysis.AnalysisID;
import com.zentaria.model.applapi.IApplField;
import com.zentaria.model.applapi.IDiscretizationInfo;
import com.zentaria.model.applapi.SDimType;
import com.zentaria.model.internal.FrameType;
import com.zentaria.util.license.LicenseType;

final class EAdapter extends e {
    private final ModelContext mode;

    EAdapter(ModelContext mode) {
        this.mode = mode;
        this.state = mode.state;
    }

    public IDiscretizationInfo getDiscretizationInfo(IApplField field) { return mode.getDiscretizationInfo(field); }
    public FrameType getDefaultFrameType() { return mode.getDefaultFrameType(); }
    public AnalysisID[] getValidAnalysisTypes() { return mode.getValidAnalysisTypes(); }
    protected LicenseType[] licenseRequirements(AnalysisID analysis, SDimType sdimType) { return mode.licenseRequirements(analysis, sdimType); }
}
