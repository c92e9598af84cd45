// Stand-in for the host's variable shapes: whether a table variable is a scalar, a vector or a tensor.
package com.zentaria.applapi.variables;

public enum VariableShape {
    SCALAR,
    VECTOR,
    TENSOR
}
