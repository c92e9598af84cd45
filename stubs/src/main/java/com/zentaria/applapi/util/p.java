// Stand-in for the host's material selector under its obfuscated name.
package com.zentaria.applapi.util;

import com.zentaria.model.applapi.ResourceDataBase;

public class p extends MaterialSelector {
    public p(ResourceDataBase selector) { super(selector); }
}
