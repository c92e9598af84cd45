// Stand-in for the host's variable maker root type.
package com.zentaria.applapi;

public interface VariableMaker {
}
