/*
 * Wires the interface to ElectronicPotentialMode, whose physics is PiecewiseLinearPhysics. The
 * settings match the other interfaces in this package, except that the second variable maker is
 * CurrentSourceVariables in place of NilVariableAssign. The discretization, material frame, three
 * analysis types and three license types are built afresh on each call, without shared state.
 */
package com.zentaria.bfc.electrochem2;

import com.zentaria.applapi.CommonDiscretizationInfo;
import com.zentaria.applapi.ad;
import com.zentaria.applapi.ae;
import com.zentaria.applapi.bb;
import com.zentaria.applapi.c.h;
import com.zentaria.applapi.e;
import com.zentaria.applapi.l;
import com.zentaria.bfc.physics.CurrentSourceVariables;
import com.zentaria.model.analysis.AnalysisID;
import com.zentaria.model.analysis.ComAnalysisID;
import com.zentaria.model.applapi.IApplField;
import com.zentaria.model.applapi.IDiscretizationInfo;
import com.zentaria.model.applapi.SDimType;
import com.zentaria.model.internal.FrameType;
import com.zentaria.util.exceptions.FlException;
import com.zentaria.util.license.LicenseType;

public class BfcInterfaceSecond extends e {

	protected ae getApplModeFactory() {
		return new ElectronicPotentialMode();
	}

	/**
	 * A null argument is replaced by the field of the first ID in getFieldIDs(), which must not be
	 * empty.
	 */
	public IDiscretizationInfo getDiscretizationInfo(IApplField field) {
		if (field == null) {
			field = getApplField(getFieldIDs()[0]);
		}
		return new bb(field,CommonDiscretizationInfo.Levels.a.a(),getNSDims());
	}

	public ad[] getFeatureMakers() throws FlException {
		return new ad[0];
	}
	
	public l[] getVariableMakers() throws FlException {
		// The order of the makers is kept as written: h first, then CurrentSourceVariables.
		return new l[]{new h(),new CurrentSourceVariables()};
	}
	
	/**
	 * Override, returns <code>FrameType.material</code>.
	 * 
	 * @return default frame type for this interface
	 */
	public FrameType getDefaultFrameType() {
		return FrameType.material;
	}
	
	public AnalysisID[] getValidAnalysisTypes() {
        return new AnalysisID[] {ComAnalysisID.Stationary, 
                ComAnalysisID.Transient, 
                ComAnalysisID.Frequency
        };
    }
	
	/**
	 * The same fixed license list is returned for every analysis type and space dimension.
	 */
	protected LicenseType[] licenseRequirements(AnalysisID analysisType, SDimType dimType) {
		return new LicenseType[]{LicenseType.g,LicenseType.l,LicenseType.k};
	}
	
}
