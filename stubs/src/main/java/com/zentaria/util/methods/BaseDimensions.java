// Stand-in for the host's physical dimensions: exponents of the SI base units, read from a list of unit factors.
package com.zentaria.util.methods;

import java.util.Arrays;

/**
 * Exponents of the seven SI base units, in the order of BASE_UNITS. A unit factor list such as
 * {"kg", "m^2", "A^-1", "s^-3"} is read as the product of its factors; a base unit may appear
 * more than once, and its exponents add up.
 */
public class BaseDimensions {
    private static final String[] BASE_UNITS = {"m", "kg", "s", "A", "K", "mol", "cd"};

    private final int[] exponents;

    private BaseDimensions(int[] exponents) {
        this.exponents = exponents;
    }

    /** Reads factors of the form "unit" or "unit^exponent", e.g. "m^-2". */
    public static BaseDimensions fromUnits(String[] units) {
        int[] exponents = new int[BASE_UNITS.length];
        for (String factor : units) {
            String[] parts = factor.trim().split("\\^", 2);
            int index = Arrays.asList(BASE_UNITS).indexOf(parts[0]);
            if (index < 0) {
                throw new IllegalArgumentException("not an SI base unit: " + factor);
            }
            exponents[index] += parts.length == 2 ? Integer.parseInt(parts[1]) : 1;
        }
        return new BaseDimensions(exponents);
    }

    /** The exponents of m, kg, s, A, K, mol and cd, in that order. */
    public int[] getExponents() {
        return exponents.clone();
    }

    /** The product of base units, e.g. "m^2*kg*s^-3*A^-1", or "1" when dimensionless. */
    public String getUnit() {
        StringBuilder unit = new StringBuilder();
        for (int i = 0; i < BASE_UNITS.length; i++) {
            if (exponents[i] == 0) {
                continue;
            }
            if (unit.length() > 0) {
                unit.append('*');
            }
            unit.append(BASE_UNITS[i]);
            if (exponents[i] != 1) {
                unit.append('^').append(exponents[i]);
            }
        }
        return unit.length() == 0 ? "1" : unit.toString();
    }
}
