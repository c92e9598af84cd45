// Stand-in for the host's physical constant definition: a provider may list some; the stand-in's providers list none.
package com.zentaria.model.internal.physics;

public class PhysicalConstant {
}
