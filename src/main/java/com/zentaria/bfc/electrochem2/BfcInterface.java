/*
 * Wires the interface to DualPotentialMode as its mode factory and fixes its settings: a
 * discretization built from a given or default field, no feature makers, two variable makers, the
 * material frame, stationary, transient and frequency analyses, and three license types. Each
 * method builds a new result on every call and keeps no state, so the methods can be called in any
 * order.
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

public class BfcInterface extends e {

	protected ae getApplModeFactory() {
		return new DualPotentialMode();
	}

	/**
	 * A null field falls back to the field for the first entry of getFieldIDs(). That array must
	 * therefore hold at least one ID, or the lookup throws an index exception before any field is
	 * built.
	 */
	public IDiscretizationInfo getDiscretizationInfo(IApplField field) {
		if (field == null) {
			field = getApplField(getFieldIDs()[0]);
		}
		return new bb(field,CommonDiscretizationInfo.Levels.a.a(),getNSDims());
	}

	/**
	 * Returns a fresh empty array rather than null, so callers can loop over the result without a
	 * null check.
	 */
	public ad[] getFeatureMakers() throws FlException {
		return new ad[0];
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
	 * Both arguments are ignored: the same three license types come back for every analysis type
	 * and space dimension.
	 */
	protected LicenseType[] licenseRequirements(AnalysisID analysisType, SDimType dimType) {
		return new LicenseType[]{LicenseType.g,LicenseType.l,LicenseType.k};
	}
	
	
}
