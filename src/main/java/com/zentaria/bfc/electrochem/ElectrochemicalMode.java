/*
 * Sets up the electrolyte mode. getApplModeFactory passes field and feature building to
 * ElectrolyteApplModeFactory, and getDiscretizationInfo uses the first field ID when it is given
 * null. The mode allows stationary and transient analyses on a spatial frame. It also lists itself
 * among its variable makers, so its method a runs with the other two makers and adds a constant
 * variable for the concentration species.
 */
package com.zentaria.bfc.electrochem;

import com.zentaria.applapi.Appl2Model;
import com.zentaria.applapi.CommonDiscretizationInfo;
import com.zentaria.applapi.ad;
import com.zentaria.applapi.ae;
import com.zentaria.applapi.bb;
import com.zentaria.applapi.d;
import com.zentaria.applapi.e;
import com.zentaria.applapi.l;
import com.zentaria.applapi.variables.k;
import com.zentaria.bfc.physics.NilVariableAssign;
import com.zentaria.model.analysis.AnalysisID;
import com.zentaria.model.analysis.ComAnalysisID;
import com.zentaria.model.applapi.IApplField;
import com.zentaria.model.applapi.IDiscretizationInfo;
import com.zentaria.model.applapi.SDimType;
import com.zentaria.model.applapi.VariableInfo;
import com.zentaria.model.internal.FrameType;
import com.zentaria.model.internal.physics.PhysicalQuantityID;
import com.zentaria.model.internal.physics.PhysicsFeature;
import com.zentaria.transport.util.MassTransportDB;
import com.zentaria.util.exceptions.FlException;
import com.zentaria.util.license.LicenseType;

/**
 * Application Mode Class for the electrolyte.
 */
public class ElectrochemicalMode extends e 
  implements l {


	protected ae getApplModeFactory() {
		return new ElectrolyteApplModeFactory();
	}

	public IDiscretizationInfo getDiscretizationInfo(IApplField fields) {
		// When no field is passed, the first entry of getFieldIDs is used, so the mode must define
		// at least one field or the [0] index throws.
		if (null == fields) {
			fields =  getApplField(getFieldIDs()[0]);
		}
		// This uses discretization level b, while ElectrodeMode passes level a.
		return new bb(fields, CommonDiscretizationInfo.Levels.b.a(), 
				getNSDims());
	}

	public ad[] getFeatureMakers() throws FlException {
		return new ad[] {};
	}

	public l[] getVariableMakers() throws FlException {
		// Putting this instance in the list is what makes method a below one of the variable
		// makers.
		return new l[] {new com.zentaria.applapi.c.h(), new NilVariableAssign(), this};
	}

	public FrameType getDefaultFrameType() {
		return FrameType.spatial;
	}

	public AnalysisID[] getValidAnalysisTypes() {
		return new AnalysisID[] {ComAnalysisID.Stationary, ComAnalysisID.Transient};
	}

	/**
	 * The id and dimtype arguments are ignored, so every analysis and dimension needs the same
	 * three licenses.
	 */
	protected LicenseType[] licenseRequirements(AnalysisID id,
			SDimType dimtype) {
		return new LicenseType[] {
				LicenseType.g, LicenseType.l, LicenseType.k
		};
	}

	// Adds a zero reaction rate variable for each species without one
	public void a(final Appl2Model model, final e mc, final PhysicsFeature feat) {
		PhysicalQuantityID spec = PhysicalQuantityID.CONCENTRATION;
		// speciesNames is read at the same index i as varHandles, so both arrays must have the
		// same length and order.
		String[] speciesNames =
			d.a(mc, spec);
		com.zentaria.applapi.variables.h[] varHandles = model.getDependentVariables(spec);
		for(int i=0;i<varHandles.length;i++){
			// A handle is skipped when f(new int[]{0}).e() is true, and nothing is registered for
			// it.
			if(varHandles[i].f(new int[]{0}).e()) continue;
		  	// The group name is the description of Res.aU, then "#", then the species name, so
		  	// species "c1" gives that description followed by "#c1".
		  	String groupName = MassTransportDB.Res.aU.descr()+ "#"+speciesNames[i];
		  	VariableInfo group =
			  model.f().group(groupName);
			// The variable name is Var.bq with "_" and the species name appended, and its
			// expression is "0". It is defined on the mode's selection and added to the group
			// under id REACTIONRATE.
			model.a(MassTransportDB.Var.bq,"_" +speciesNames[i],new k("0"), mc.getModelApplMode().selection(),
					new VariableInfo[] {group.add(true).subApp("").id(PhysicalQuantityID.REACTIONRATE)});
		}
	}

}
