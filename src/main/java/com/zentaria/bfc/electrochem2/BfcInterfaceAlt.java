/*
 * Wires the interface to PiecewiseLinearMode, whose physics is ElectronicPotentialPhysics, and
 * fixes the same settings as BfcInterface. Those settings are a discretization from a given or
 * default field, the same two variable makers, no feature makers, the material frame, stationary,
 * transient and frequency analyses, and three license types. No state is kept between calls, and
 * each call returns a newly built value.
 */
package com.zentaria.bfc.electrochem2;

import com.zentaria.applapi.CommonDiscretizationInfo;
import com.zentaria.applapi.ad;
import com.zentaria.applapi.ae;
import com.zentaria.applapi.bb;
import com.zentaria.applapi.c.h;
import com.zentaria.applapi.e;
import com.zentaria.applapi.l;
import com.zentaria.bfc.physics.NilVariableAssign;
import com.zentaria.model.analysis.AnalysisID;
import com.zentaria.model.analysis.ComAnalysisID;
import com.zentaria.model.applapi.IApplField;
import com.zentaria.model.applapi.IDiscretizationInfo;
import com.zentaria.model.applapi.SDimType;
import com.zentaria.model.internal.FrameType;
import com.zentaria.util.exceptions.FlException;
import com.zentaria.util.license.LicenseType;

public class BfcInterfaceAlt extends e {

	protected ae getApplModeFactory() {
		return new PiecewiseLinearMode();
	}
	
	/**
	 * When field is null, the first ID from getFieldIDs() picks the field. An empty ID array makes
	 * this throw instead of falling back.
	 */
	public IDiscretizationInfo getDiscretizationInfo(IApplField field) {
		if (field == null) {
			field = getApplField(getFieldIDs()[0]);
		}
		return new bb(field,CommonDiscretizationInfo.Levels.a.a(),getNSDims());
	}

	public l[] getVariableMakers() throws FlException {
		return new l[]{new h(),new NilVariableAssign()};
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
	 * An empty array, never null, so this interface contributes no feature makers.
	 */
	public ad[] getFeatureMakers() throws FlException {
		return new ad[0];
	}
	
	/**
	 * The analysis type and dimension play no part, and the result is always these three license
	 * types.
	 */
	protected LicenseType[] licenseRequirements(AnalysisID analysisType, SDimType dimType) {
		return new LicenseType[]{LicenseType.g,LicenseType.l,LicenseType.k};
	}
	
}
