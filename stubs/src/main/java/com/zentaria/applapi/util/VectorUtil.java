// Stand-in for the host's vector helper: splits a vector expression into its components.
package com.zentaria.applapi.util;

import com.zentaria.applapi.variables.Expression;
import com.zentaria.applapi.variables.k;

import java.util.ArrayList;
import java.util.List;

public class VectorUtil {
    /** The entries of a vector written out as {a,b,...}; any other expression is its own single component. */
    public static k[] components(Expression vector) {
        String text = vector.toString().trim();
        List<k> parts = new ArrayList<>();
        if (!isWrittenOut(text)) {
            parts.add(new k(text));
            return parts.toArray(new k[0]);
        }
        int depth = 0, start = 1;
        for (int i = 1; i < text.length() - 1; i++) {
            char c = text.charAt(i);
            if (c == '{' || c == '(') depth++;
            if (c == '}' || c == ')') depth--;
            if (c == ',' && depth == 0) {
                parts.add(new k(text.substring(start, i)));
                start = i + 1;
            }
        }
        parts.add(new k(text.substring(start, text.length() - 1)));
        return parts.toArray(new k[0]);
    }

    /** True when the outermost braces enclose the whole text. */
    private static boolean isWrittenOut(String text) {
        if (!text.startsWith("{") || !text.endsWith("}")) return false;
        int depth = 0;
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (c == '{') depth++;
            if (c == '}' && --depth == 0 && i < text.length() - 1) return false;
        }
        return true;
    }
}
