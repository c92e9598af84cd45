// Stand-in for the host's potential contribution: records that a quantity's field is set to a variable, with the assignment kinds.
package com.zentaria.applapi.contributions;

import com.zentaria.applapi.Appl2Model;
import com.zentaria.applapi.ContributionDelegate;
import com.zentaria.model.applapi.VariableDataBase;
import com.zentaria.model.internal.physics.IPhysicalQuantity;

import java.util.Arrays;

public class PotentialContribution implements ContributionDelegate {
    private final IPhysicalQuantity quantity;
    private final VariableDataBase value;
    private final Appl2Model.VarAssign[] assign;

    public PotentialContribution(IPhysicalQuantity quantity, VariableDataBase value, Appl2Model.VarAssign[] assign) {
        this.quantity = quantity;
        this.value = value;
        this.assign = assign;
    }

    @Override
    public String toString() { return quantity.varName() + " = " + value.name() + " " + Arrays.toString(assign); }
}
