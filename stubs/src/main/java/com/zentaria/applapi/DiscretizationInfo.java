// Stand-in for the host's discretization of a field: the field, its shape-function order and the space dimension.
package com.zentaria.applapi;

import com.zentaria.model.applapi.IApplField;
import com.zentaria.model.applapi.IDiscretizationInfo;

public class DiscretizationInfo implements IDiscretizationInfo {
    private final IApplField field;
    private final int order;
    private final int sdim;

    public DiscretizationInfo(IApplField field, int order, int sdim) {
        this.field = field;
        this.order = order;
        this.sdim = sdim;
    }

    public String toString() { return (field == null ? "?" : field.getFieldID()) + ": order " + order + " in " + sdim + "D"; }
}
