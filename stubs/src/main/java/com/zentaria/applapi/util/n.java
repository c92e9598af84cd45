// Stand-in for the host's expression helper under its obfuscated name: applies a named function to expressions, e.g. a("max", {eps^2, c}) gives max(eps^2,c).
package com.zentaria.applapi.util;

public class n extends ExpressionUtil {
    public static com.zentaria.applapi.variables.k a(String function, com.zentaria.applapi.variables.k[] args) {
        return call(function, args);
    }
}
