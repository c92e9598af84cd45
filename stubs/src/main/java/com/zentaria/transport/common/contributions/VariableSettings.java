// Stand-in for the host's per-species variable setting: declares the variable once per component of each field of a quantity (name_component).
package com.zentaria.transport.common.contributions;

import com.zentaria.applapi.ModelContext;
import com.zentaria.applapi.SettingsHandler;
import com.zentaria.applapi.SettingsList;
import com.zentaria.model.applapi.IApplField;
import com.zentaria.model.applapi.VariableDataBase;
import com.zentaria.model.internal.physics.IPhysicalQuantity;

public class VariableSettings implements SettingsHandler {
    private final VariableDataBase var;
    private final IPhysicalQuantity quantity;

    public VariableSettings(VariableDataBase var, IPhysicalQuantity quantity) {
        this.var = var;
        this.quantity = quantity;
    }

    @Override
    public void defineSettings(SettingsList def, ModelContext ctx) {
        for (String id : ctx.getFieldIDs()) {
            IApplField field = ctx.getApplField(id);
            if (!quantity.hasSameID(field.getQuantity())) continue;
            for (String component : field.getComponentNames()) def.declareOption(var.name() + "_" + component, var.descr());
        }
    }
}
