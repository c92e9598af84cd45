// Stand-in for the host's mode base class: holds the geometry the host sets up and declares every mode callback as a default.
package com.zentaria.applapi;

import com.zentaria.model.analysis.AnalysisID;
import com.zentaria.model.applapi.IApplField;
import com.zentaria.model.applapi.IApplMode;
import com.zentaria.model.applapi.IDiscretizationInfo;
import com.zentaria.model.applapi.SDimType;
import com.zentaria.model.internal.FrameType;
import com.zentaria.model.internal.physics.Physics;
import com.zentaria.model.internal.physics.PhysicsFeature;
import com.zentaria.applapi.util.ap;
import com.zentaria.util.license.LicenseType;

import java.util.HashMap;
import java.util.Map;

public abstract class ModelContext implements IApplMode {
    /** Geometry and interface state that the host fills in; shared with the adapter of a readable mode. */
    static final class State {
        int sdim = 2;
        Physics physics;
        final Map<String, Object> props = new HashMap<>();
        IApplField[] fields = new IApplField[0];
        FrameType frame = FrameType.spatial;
    }

    State state = new State();

    protected ApplModeFactory getApplModeFactory() { return null; }
    public IDiscretizationInfo getDiscretizationInfo(IApplField field) { return null; }
    public FeatureMaker[] getFeatureMakers() { return null; }
    public VariableMaker[] getVariableMakers() { return null; }
    public FrameType getDefaultFrameType() { return FrameType.spatial; }
    public AnalysisID[] getValidAnalysisTypes() { return new AnalysisID[0]; }
    protected LicenseType[] licenseRequirements(AnalysisID analysis, SDimType sdimType) { return new LicenseType[0]; }

    public int getNSDims() { return state.sdim; }
    public int getSDimMax() { return state.sdim; }
    public SDimType getSDimType() { return SDimType.of(state.sdim); }
    public Physics getModelApplMode() { return state.physics; }
    public FrameType getSelectedFrameType() { return state.frame; }
    public Object getProp(String name) { return state.props.get(name); }
    public boolean hasProp(String name) { return state.props.containsKey(name); }

    public String[] getFieldIDs() {
        String[] ids = new String[state.fields.length];
        for (int i = 0; i < ids.length; i++) ids[i] = state.fields[i].getFieldID();
        return ids;
    }

    public IApplField getApplField(String id) {
        for (IApplField f : state.fields) if (f.getFieldID().equals(id)) return f;
        return null;
    }

    public a getDomainClassifier() { return new a(); }
    /** The coordinates of the given frame in the interface's space dimension. */
    public ap getSDim(FrameType frame) { return new ap(frame, state.sdim); }
    public ap getFrame(FrameType frame) { return getSDim(frame); }
    /** The interface node, which holds the interface-level properties. */
    public PhysicsFeature getModelApplProp(String name) { return state.physics; }

    /** This context as the obfuscated type that obfuscated callbacks take: itself, or an adapter sharing its state. */
    public e asE() { return this instanceof e ? (e) this : new EAdapter(this); }
}
