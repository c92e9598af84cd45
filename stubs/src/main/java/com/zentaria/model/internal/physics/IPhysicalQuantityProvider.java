// Stand-in for the host's quantity-provider interface: the host asks a plug-in for its quantities and material models.
package com.zentaria.model.internal.physics;

import com.zentaria.model.applapi.IMultiphysicsItem;
import com.zentaria.model.applapi.IVariableData;
import com.zentaria.model.internal.MaterialModelList;
import com.zentaria.model.internal.Model;
import com.zentaria.model.internal.ModelEntity;

import java.util.List;

public interface IPhysicalQuantityProvider {
    /** Which definitions the host asks for. */
    enum TYPE {
        ALL,
        BUILT_IN,
        BUILDER
    }

    IMultiphysicsItem createMultiphysicsInstance(ModelEntity modelEntity);

    IVariableData getVariableData(Model model);

    void addMaterialModels(MaterialModelList mml, TYPE storageType);

    List<PhysicalQuantity> create(TYPE type);

    String[][] getMMPropertyFor3XProperty(String prop);

    List<PhysicalConstant> createConstants();
}
