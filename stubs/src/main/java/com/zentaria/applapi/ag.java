// Stand-in for the host's extra-feature list base under its obfuscated name.
package com.zentaria.applapi;

import java.util.ArrayList;

public abstract class ag extends ExtraFeatures {
    protected void b(ArrayList<av> list, e ctx) { }
}
