/*
 * Configures a model context for the ionic-electrolyte mode, in which IonicElectrolyteMode
 * supplies the ionic-phase potential field and the ElectrolyteFeatures list. getDiscretizationInfo
 * uses linear order for the requested field, or for the first field ID when given null. Variables
 * come from StandardVariables and NilVariableAssign, there are no feature makers, and the default
 * frame is material. Stationary, transient and frequency analyses are allowed under the same three
 * license types.
 */
package com.zentaria.bfc.electrolyte;

import com.zentaria.applapi.ApplModeFactory;
import com.zentaria.applapi.CommonDiscretizationInfo;
import com.zentaria.applapi.FeatureMaker;
import com.zentaria.applapi.FieldDiscretizationInfo;
import com.zentaria.applapi.ModelContext;
import com.zentaria.applapi.VariableMaker;
import com.zentaria.applapi.variables.StandardVariables;
import com.zentaria.bfc.physics.NilVariableAssign;
import com.zentaria.model.analysis.AnalysisID;
import com.zentaria.model.analysis.ComAnalysisID;
import com.zentaria.model.applapi.IApplField;
import com.zentaria.model.applapi.IDiscretizationInfo;
import com.zentaria.model.applapi.SDimType;
import com.zentaria.model.internal.FrameType;
import com.zentaria.util.exceptions.FlException;
import com.zentaria.util.license.LicenseType;

public class IonicElectrolyteApplication extends ModelContext {
   protected ApplModeFactory getApplModeFactory() {
      return new IonicElectrolyteMode();
   }

   public FeatureMaker[] getFeatureMakers() throws FlException {
      return new FeatureMaker[0];
   }

   public IDiscretizationInfo getDiscretizationInfo(IApplField field) {
      // Fall back to the first field when none is given
      if (field == null) {
         // Assumes at least one field ID exists; with IonicElectrolyteMode's single field, this
         // picks the ionic-phase potential.
         field = this.getApplField(this.getFieldIDs()[0]);
      }

      return new FieldDiscretizationInfo(field, CommonDiscretizationInfo.Levels.LINEAR.getOrder(), this.getNSDims());
   }

   public VariableMaker[] getVariableMakers() throws FlException {
      // NilVariableAssign here takes the place that CurrentSourceVariables holds in
      // ElectrolyteApplication.
      return new VariableMaker[]{new StandardVariables(), new NilVariableAssign()};
   }

   public FrameType getDefaultFrameType() {
      return FrameType.material;
   }

   public AnalysisID[] getValidAnalysisTypes() {
      return new AnalysisID[]{ComAnalysisID.Stationary, ComAnalysisID.Transient, ComAnalysisID.Frequency};
   }

   protected LicenseType[] licenseRequirements(AnalysisID analysisId, SDimType sDimType) {
      return new LicenseType[]{LicenseType.BATTERIES_FUEL_CELLS, LicenseType.ELECTROCHEMISTRY, LicenseType.CORROSION};
   }
}
