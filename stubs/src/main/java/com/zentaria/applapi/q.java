// Stand-in for the host's interface-level settings under their obfuscated name.
package com.zentaria.applapi;

public interface q extends FieldDescriber {
}
