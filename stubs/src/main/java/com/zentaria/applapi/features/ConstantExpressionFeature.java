// Stand-in for the host's constant-expression extra feature: defines a variable as a fixed expression for the model.
package com.zentaria.applapi.features;

import com.zentaria.applapi.ExtraFeature;
import com.zentaria.applapi.ModelContext;
import com.zentaria.model.applapi.SDimType;
import com.zentaria.model.applapi.VariableDataBase;

public class ConstantExpressionFeature implements ExtraFeature {
    private final VariableDataBase variable;
    private final String expression;

    public ConstantExpressionFeature(VariableDataBase variable, String expression, ModelContext ctx, SDimType[] sdimTypes) {
        this.variable = variable;
        this.expression = expression;
    }

    @Override
    public String toString() { return variable.name() + " = " + expression; }
}
