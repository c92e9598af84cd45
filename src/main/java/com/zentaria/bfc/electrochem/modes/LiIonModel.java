/*
 * Model context for the liion mode. It creates LiIonApplMode and discretizes with quadratic order.
 * Its variable makers are the common variables plus CurrentSourceVariables. It works in the
 * material frame, allows stationary and transient analyses, and requires the batteries and fuel
 * cells license for every analysis type and dimension.
 */
package com.zentaria.bfc.electrochem.modes;

import com.zentaria.applapi.CommonDiscretizationInfo;
import com.zentaria.applapi.FeatureMaker;
import com.zentaria.applapi.ApplModeFactory;
import com.zentaria.applapi.DiscretizationInfo;
import com.zentaria.applapi.VariableMaker;
import com.zentaria.applapi.ModelContext;
import com.zentaria.applapi.variables.CommonVariables;
import com.zentaria.bfc.physics.CurrentSourceVariables;
import com.zentaria.model.analysis.AnalysisID;
import com.zentaria.model.analysis.ComAnalysisID;
import com.zentaria.model.applapi.IApplField;
import com.zentaria.model.applapi.IDiscretizationInfo;
import com.zentaria.model.applapi.SDimType;
import com.zentaria.model.internal.FrameType;
import com.zentaria.util.exceptions.FlException;
import com.zentaria.util.license.LicenseType;

public class LiIonModel extends ModelContext {

    protected ApplModeFactory getApplModeFactory() {
        return new LiIonApplMode();
    }

    public IDiscretizationInfo getDiscretizationInfo(IApplField fld) {
        // On null the first field ID is resolved; with an empty ID array the index would throw
        // ArrayIndexOutOfBoundsException.
        if (fld == null) {
            fld = getApplField(getFieldIDs()[0]);
        }
        // Quadratic order, as in LibModel; LiIon2Model uses linear.
        return new DiscretizationInfo(fld, CommonDiscretizationInfo.Levels.QUADRATIC.order(), getNSDims());
    }

    public FeatureMaker[] getFeatureMakers() throws FlException {
        // Returns an empty array: this model adds no feature makers.
        return new FeatureMaker[0];
    }

    public VariableMaker[] getVariableMakers() throws FlException {
        // CurrentSourceVariables takes the place that NilVariableAssign has in LibModel and
        // LiIon2Model.
        return new VariableMaker[] { new CommonVariables(), new CurrentSourceVariables() };
    }

    public FrameType getDefaultFrameType() {
        return FrameType.material;
    }

    public AnalysisID[] getValidAnalysisTypes() {
        return new AnalysisID[] { ComAnalysisID.Stationary, ComAnalysisID.Transient };
    }

    protected LicenseType[] licenseRequirements(AnalysisID analType, SDimType sdimType) {
        // The license list ignores both arguments and is the same for every analysis.
        return new LicenseType[] { LicenseType.BATTERIES_FUEL_CELLS };
    }

}
