// Stand-in for the host's discretization of a field, bb spelling.
package com.zentaria.applapi;

import com.zentaria.model.applapi.IApplField;

public class bb extends DiscretizationInfo {
    public bb(IApplField field, int order, int sdim) { super(field, order, sdim); }
}
