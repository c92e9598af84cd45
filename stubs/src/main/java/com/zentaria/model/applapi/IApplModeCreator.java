// Stand-in for the host's plug-in entry type: lists the plug-in's interface IDs and makes the interface object for an ID.
package com.zentaria.model.applapi;

import java.util.List;

public interface IApplModeCreator {
    enum TYPE { ALL }

    void update(List<ApplModeID> list, List<ApplModeID> list1);
    ApplModeID[] registerApplModeIDs(TYPE type);
    IApplMode create(ApplModeID id);
}
