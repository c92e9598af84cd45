// Stand-in for the host's discretization of a field, FieldDiscretizationInfo spelling.
package com.zentaria.applapi;

import com.zentaria.model.applapi.IApplField;

public class FieldDiscretizationInfo extends DiscretizationInfo {
    public FieldDiscretizationInfo(IApplField field, int order, int sdim) { super(field, order, sdim); }
}
