/*
 * Model context built on the LiIonApplMode factory, with first-level field discretization, a
 * material frame, stationary or transient analyses and the BFC license. It differs from
 * ElectrodeApp in its factory and in using CurrentSourceVariables after the common variables. No
 * getter holds state.
 */
package com.zentaria.bfc.electrochem.modes2;

import com.zentaria.applapi.ApplModeFactory;
import com.zentaria.applapi.CommonDiscretizationInfo;
import com.zentaria.applapi.FeatureMaker;
import com.zentaria.applapi.FieldDiscretizationInfo;
import com.zentaria.applapi.ModelContext;
import com.zentaria.applapi.VariableMaker;
import com.zentaria.model.analysis.AnalysisID;
import com.zentaria.model.analysis.ComAnalysisID;
import com.zentaria.model.applapi.IApplField;
import com.zentaria.model.applapi.IDiscretizationInfo;
import com.zentaria.model.applapi.SDimType;
import com.zentaria.model.internal.FrameType;
import com.zentaria.util.exceptions.FlException;
import com.zentaria.util.license.LicenseType;

public class ElectrolyteApp extends ModelContext
{
    // application mode factory
    protected ApplModeFactory getApplModeFactory() {
        // LiIonApplMode supplies BatteryPhysicsInterfaces and a single electronic-potential field.
        return new com.zentaria.bfc.electrochem.modes2.LiIonApplMode();
    }
    
    public IDiscretizationInfo getDiscretizationInfo(IApplField field) {
        // Without an explicit field, the first of getFieldIDs() is chosen, so at least one field
        // must exist.
        if (field == null)
            field = getApplField(getFieldIDs()[0]);
        return new FieldDiscretizationInfo(field, 
                CommonDiscretizationInfo.Levels.FIRST.value(), getNSDims());
    }


    // feature and variable makers
    public FeatureMaker[] getFeatureMakers() throws FlException
    {
        // The array is empty, so there are no feature makers from this context.
        return new FeatureMaker[] {
        };
    }

    public VariableMaker[] getVariableMakers() throws FlException
    {
        // CurrentSourceVariables takes the place that NilVariableAssign holds in the other two
        // contexts.
        return new VariableMaker[] { 
                new com.zentaria.applapi.variables.CommonVariables(), 
                new com.zentaria.bfc.physics.CurrentSourceVariables()};
    }

    // frame type and valid analysis types
    public FrameType getDefaultFrameType() {
        return FrameType.material;
    }

    public AnalysisID[] getValidAnalysisTypes() {
        return new AnalysisID[] {
                ComAnalysisID.Stationary,
                ComAnalysisID.Transient
        };
    }
    
    protected LicenseType[] licenseRequirements(AnalysisID analysisId, SDimType sDimType) {
        // BFC is demanded for every analysis and dimension combination.
        return new LicenseType[] {LicenseType.BFC};
    }
}
