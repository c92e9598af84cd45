// Stand-in for the host's localized strings: the stand-in has no translations, so a key stands for itself.
package com.zentaria.util.methods;

public class FlLocale {
    public static String getString(String key) {
        return key;
    }
}
