// Stand-in for the host's material-model library: keeps, in order, the material models providers create in it.
package com.zentaria.model.internal;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MaterialModelList {
    private final List<MaterialModel> models = new ArrayList<>();

    public MaterialModel create(String name, String descr) {
        MaterialModel model = new MaterialModel(name, descr);
        models.add(model);
        return model;
    }

    public List<MaterialModel> getModels() {
        return Collections.unmodifiableList(models);
    }
}
