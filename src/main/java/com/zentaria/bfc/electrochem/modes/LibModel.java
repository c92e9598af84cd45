/*
 * Model context for the lib mode. It creates LibApplMode, discretizes with quadratic order, and
 * registers the common variables plus NilVariableAssign. It works in the material frame and
 * accepts stationary and transient analyses. It requires the batteries and fuel cells license
 * regardless of analysis type or dimension.
 */
package com.zentaria.bfc.electrochem.modes;

import com.zentaria.applapi.CommonDiscretizationInfo;
import com.zentaria.applapi.FeatureMaker;
import com.zentaria.applapi.ApplModeFactory;
import com.zentaria.applapi.DiscretizationInfo;
import com.zentaria.applapi.VariableMaker;
import com.zentaria.applapi.ModelContext;
import com.zentaria.applapi.variables.CommonVariables;
import com.zentaria.bfc.physics.NilVariableAssign;
import com.zentaria.model.analysis.AnalysisID;
import com.zentaria.model.analysis.ComAnalysisID;
import com.zentaria.model.applapi.IApplField;
import com.zentaria.model.applapi.IDiscretizationInfo;
import com.zentaria.model.applapi.SDimType;
import com.zentaria.model.internal.FrameType;
import com.zentaria.util.exceptions.FlException;
import com.zentaria.util.license.LicenseType;

public class LibModel extends ModelContext {

    protected ApplModeFactory getApplModeFactory() {
        return new LibApplMode();
    }

    public IDiscretizationInfo getDiscretizationInfo(IApplField fld) {
        // A null field falls back to the first field ID; an empty ID array would make this throw
        // ArrayIndexOutOfBoundsException.
        if (fld == null) {
            fld = getApplField(getFieldIDs()[0]);
        }
        // Quadratic order applied to whichever field was given or resolved, in the model's space
        // dimension.
        return new DiscretizationInfo(fld, CommonDiscretizationInfo.Levels.QUADRATIC.order(), getNSDims());
    }

    public FeatureMaker[] getFeatureMakers() throws FlException {
        // Returns an empty array, so this model adds no feature makers.
        return new FeatureMaker[0];
    }

    public VariableMaker[] getVariableMakers() throws FlException {
        // Same variable makers as LiIon2Model.
        return new VariableMaker[] { new CommonVariables(), new NilVariableAssign() };
    }

    public FrameType getDefaultFrameType() {
        return FrameType.material;
    }

    public AnalysisID[] getValidAnalysisTypes() {
        return new AnalysisID[] { ComAnalysisID.Stationary, ComAnalysisID.Transient };
    }

    protected LicenseType[] licenseRequirements(AnalysisID analType, SDimType sdimType) {
        return new LicenseType[] { LicenseType.BATTERIES_FUEL_CELLS };
    }

}
