// Stand-in for the host's quantity IDs: each ID with its default variable name, unit and SI base dimensions.
package com.zentaria.model.internal.physics;

import com.zentaria.util.methods.BaseDimensions;

/**
 * Each constant is given its default variable name, its unit as written in expressions, and the
 * same unit as a list of SI base-unit factors from which its dimensions are taken.
 */
public enum PhysicalQuantityID implements IPhysicalQuantity {
    AREA("A", "m^2", "m^2"),
    CONCENTRATION("c", "mol/m^3", "mol", "m^-3"),
    CURRENT("I", "A", "A"),
    CURRENTDENSITY("i", "A/m^2", "A", "m^-2"),
    CURRENTSOURCE("Qj", "A/m^3", "A", "m^-3"),
    DENSITY("rho", "kg/m^3", "kg", "m^-3"),
    DIFFUSION("D", "m^2/s", "m^2", "s^-1"),
    DIMENSIONLESS("dl", "1"),
    ELECTRICCONDUCTIVITY("sigma", "S/m", "kg^-1", "m^-3", "s^3", "A^2"),
    ELECTRICFIELD("E", "V/m", "kg", "m", "s^-3", "A^-1"),
    ELECTRICPOTENTIAL("V", "V", "kg", "m^2", "s^-3", "A^-1"),
    ELECTRICPOTENTIALELECTRONICPHASE("phis", "V", "kg", "m^2", "s^-3", "A^-1"),
    ELECTRICPOTENTIALIONICPHASE("phil", "V", "kg", "m^2", "s^-3", "A^-1"),
    ELECTROLYTECONDUCTIVITY("sigmal", "S/m", "kg^-1", "m^-3", "s^3", "A^2"),
    HEATFLUX("q", "W/m^2", "kg", "s^-3"),
    LENGTH("L", "m", "m"),
    MASSFLUX("j", "kg/(m^2*s)", "kg", "m^-2", "s^-1"),
    MOLARFLUX("N", "mol/(m^2*s)", "mol", "m^-2", "s^-1"),
    MOLARVOLUME("Vm", "m^3/mol", "m^3", "mol^-1"),
    POROSITY("eps", "1"),
    POWER("P", "W", "kg", "m^2", "s^-3"),
    POWERDENSITY("Q", "W/m^3", "kg", "m^-1", "s^-3"),
    POWERFLOW("p", "W/m^2", "kg", "s^-3"),
    REACTIONRATE("R", "mol/(m^3*s)", "mol", "m^-3", "s^-1"),
    RECIPROCALLENGTH("av", "1/m", "m^-1"),
    RESISTIVITY("res", "ohm*m", "kg", "m^3", "s^-3", "A^-2"),
    SURFACERESISTANCE("Rs", "ohm*m^2", "kg", "m^4", "s^-3", "A^-2"),
    TEMPERATURE("T", "K", "K"),
    VELOCITY("u", "m/s", "m", "s^-1");

    private final String varName;
    private final String unit;
    private final BaseDimensions dimensions;

    PhysicalQuantityID(String varName, String unit, String... baseUnits) {
        this.varName = varName;
        this.unit = unit;
        this.dimensions = BaseDimensions.fromUnits(baseUnits);
    }

    public String varName() {
        return varName;
    }

    /** The ID a field of this quantity is known by: the constant's name, as toString gives it. */
    public String fieldName() {
        return toString();
    }

    public boolean hasSameID(IPhysicalQuantity other) {
        return other == this;
    }

    public String getUnit() {
        return unit;
    }

    public BaseDimensions getDimensions() {
        return dimensions;
    }
}
