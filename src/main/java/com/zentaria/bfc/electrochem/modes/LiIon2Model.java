/*
 * Model context for the liion2 mode. It creates LiIon2ApplMode, discretizes fields with linear
 * order, and registers the common variables plus NilVariableAssign. It works in the material frame
 * and accepts stationary and transient analyses. It requires the batteries and fuel cells license
 * whatever the analysis type or space dimension. It has no fields of its own.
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

public class LiIon2Model extends ModelContext {

    protected ApplModeFactory getApplModeFactory() {
        return new LiIon2ApplMode();
    }

    public IDiscretizationInfo getDiscretizationInfo(IApplField fld) {
        // A null argument asks for the default, so the first field ID is resolved instead; an
        // empty ID array would throw ArrayIndexOutOfBoundsException here.
        if (fld == null) {
            fld = getApplField(getFieldIDs()[0]);
        }
        // Linear order, whereas LiIonModel and LibModel use quadratic order.
        return new DiscretizationInfo(fld, CommonDiscretizationInfo.Levels.LINEAR.order(), getNSDims());
    }

    public FeatureMaker[] getFeatureMakers() throws FlException {
        // Returns an empty array, so this model contributes no feature makers.
        return new FeatureMaker[0];
    }

    public VariableMaker[] getVariableMakers() throws FlException {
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
