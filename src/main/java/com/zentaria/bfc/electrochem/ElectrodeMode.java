/*
 * Sets up the electrode mode. getApplModeFactory passes field and feature building to
 * ElectrodeApplModeFactory, and getDiscretizationInfo uses the first field ID when it is given
 * null. Unlike the electrolyte mode, it adds frequency analysis and does not act as its own
 * variable maker.
 */
package com.zentaria.bfc.electrochem;

import com.zentaria.applapi.CommonDiscretizationInfo;
import com.zentaria.applapi.ad;
import com.zentaria.applapi.ae;
import com.zentaria.applapi.bb;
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

/**
 * Application Mode Class for the electrode.
 */
public class ElectrodeMode extends e {

	protected ae getApplModeFactory() {
		return new ElectrodeApplModeFactory();
	}


	public IDiscretizationInfo getDiscretizationInfo(IApplField fields) {
		// Indexing [0] throws if the mode has no field IDs.
		if (null == fields) {
			fields = getApplField(getFieldIDs()[0]);
		}
		// This uses level a, while ElectrochemicalMode uses level b.
		return new bb(fields, CommonDiscretizationInfo.Levels.a.a(), 
				getNSDims());
	}

	public ad[] getFeatureMakers() throws FlException {
		return new ad[] {};
	}

	public l[] getVariableMakers() throws FlException {
		// The mode does not list itself, so no zero-valued species variables are added here.
		return new l[] {new com.zentaria.applapi.c.h(), new NilVariableAssign()};
	}

	public FrameType getDefaultFrameType() {
		return FrameType.spatial;
	}

	public AnalysisID[] getValidAnalysisTypes() {
		return new AnalysisID[] {ComAnalysisID.Stationary, ComAnalysisID.Transient,
				ComAnalysisID.Frequency};
	}

	protected LicenseType[] licenseRequirements(AnalysisID id,
			SDimType dimtype) {
		// The same three licenses are returned whatever the analysis or space dimension.
		return new LicenseType[] {
			LicenseType.g, LicenseType.l, LicenseType.k
		};
	}

}
