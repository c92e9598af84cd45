// Stand-in for the host's physics-interface node: the root feature node of one interface, tied to its mode object, interface ID and model.
package com.zentaria.model.internal.physics;

import com.zentaria.model.applapi.IApplMode;
import com.zentaria.model.internal.Model;

public class Physics extends PhysicsFeature {
    private final IApplMode app;
    private final String applmodeID;
    private final Model model;

    public Physics(String tag, IApplMode app, String applmodeID, Model model, int sdim) {
        super(tag, null, null, sdim);
        this.app = app;
        this.applmodeID = applmodeID;
        this.model = model;
    }

    public IApplMode getApp() { return app; }
    public String getApplmodeID() { return applmodeID; }
    public Model getModel() { return model; }
    /** The prefix that scopes this interface's variables: its tag and a dot. */
    public String identifierDot() { return tag() + "."; }
}
