// Stand-in for the host's constant-expression extra feature under its obfuscated name.
package com.zentaria.applapi.b;

import com.zentaria.applapi.ModelContext;
import com.zentaria.applapi.av;
import com.zentaria.applapi.features.ConstantExpressionFeature;
import com.zentaria.model.applapi.VariableDataBase;

public class f extends ConstantExpressionFeature implements av {
    public f(VariableDataBase variable, String expression, ModelContext ctx) { super(variable, expression, ctx, null); }
}
