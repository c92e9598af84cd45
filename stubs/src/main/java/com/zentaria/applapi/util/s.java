// Stand-in for the host's default interface-level settings under their obfuscated name.
package com.zentaria.applapi.util;

import com.zentaria.applapi.q;

public class s extends DefaultFieldDescriber implements q {
}
