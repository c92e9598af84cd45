// Stand-in for the host's resource and variable table: records what each table constant was given and answers lookups keyed by that constant.
package com.zentaria.model.applapi;

import com.zentaria.applapi.variables.VariableShape;
import com.zentaria.model.internal.physics.IPhysicalQuantity;
import com.zentaria.model.internal.physics.PhysicalQuantityID;
import com.zentaria.model.param.ParamSpec;
import com.zentaria.model.param.ScalarSpec;
import com.zentaria.model.param.VectorSpec;
import com.zentaria.util.methods.BaseDimensions;

import java.util.HashMap;
import java.util.Map;

/**
 * One table shared by every resource and variable enum. Each enum constant registers itself from
 * its constructor through getDataBase(this).add(this, ...); the static getters read back, keyed by
 * the constant, what was registered for it.
 */
public class DataBase {
    private static final DataBase SHARED = new DataBase();

    /** What one constant was given. Fields not given stay null. */
    private static class Entry {
        String name;
        String descr;
        String shortName;
        String symbol;
        PhysicalQuantityID quantity;
        BaseDimensions dimensions;
        VariableShape shape = VariableShape.SCALAR;
    }

    private final Map<Object, Entry> entries = new HashMap<>();

    protected DataBase() {
    }

    /** The table that key registers with; the stand-in keeps one table for all keys. */
    public static DataBase getDataBase(Object key) {
        return SHARED;
    }

    /**
     * Registers a resource: one name, which serves as description and short name, or a
     * description followed by a short name.
     */
    public void add(ResourceDataBase key, String... names) {
        if (names.length < 1 || names.length > 2) {
            throw new IllegalArgumentException(key.name() + ": expected one or two names, got " + names.length);
        }
        Entry entry = new Entry();
        entry.name = key.name();
        entry.descr = names[0];
        entry.shortName = names.length == 2 ? names[1] : names[0];
        entries.put(key, entry);
    }

    /**
     * Registers a variable from a loose argument list, read by kind rather than by position: the
     * first string is the description, the second the symbol; a PhysicalQuantityID is the
     * quantity; a BaseDimensions gives the dimension directly; a VariableShape the shape. The
     * symbol defaults to the constant's name and the shape to SCALAR.
     */
    public void add(VariableDataBase key, Object... args) {
        Entry entry = new Entry();
        entry.name = key.name();
        int strings = 0;
        for (Object arg : args) {
            if (arg instanceof String) {
                strings++;
                if (strings == 1) {
                    entry.descr = (String) arg;
                } else if (strings == 2) {
                    entry.symbol = (String) arg;
                } else {
                    throw new IllegalArgumentException(key.name() + ": more than two strings");
                }
            } else if (arg instanceof PhysicalQuantityID) {
                entry.quantity = (PhysicalQuantityID) arg;
            } else if (arg instanceof BaseDimensions) {
                entry.dimensions = (BaseDimensions) arg;
            } else if (arg instanceof VariableShape) {
                entry.shape = (VariableShape) arg;
            } else {
                throw new IllegalArgumentException(key.name() + ": unexpected argument " + arg);
            }
        }
        if (entry.descr == null) {
            throw new IllegalArgumentException(key.name() + ": no description");
        }
        if (entry.symbol == null) {
            entry.symbol = entry.name;
        }
        entries.put(key, entry);
    }

    private static Entry entry(Object key) {
        Entry entry = getDataBase(key).entries.get(key);
        if (entry == null) {
            throw new IllegalStateException("not registered: " + key);
        }
        return entry;
    }

    public static String getDescr(Object key) {
        return entry(key).descr;
    }

    public static String getShortName(ResourceDataBase key) {
        return entry(key).shortName;
    }

    public static String getSymbol(VariableDataBase key) {
        return entry(key).symbol;
    }

    /** Rows and columns of the value: 1x1 for a scalar, 3x1 for a vector, 3x3 for a tensor. */
    public static int[] getSize(VariableDataBase key) {
        switch (entry(key).shape) {
            case VECTOR:
                return new int[] {3, 1};
            case TENSOR:
                return new int[] {3, 3};
            default:
                return new int[] {1, 1};
        }
    }

    /** The quantity given at registration, or null when none was given. */
    public static IPhysicalQuantity getID(VariableDataBase key) {
        return entry(key).quantity;
    }

    /** A scalar spec for a scalar, otherwise a vector spec with one entry per component. */
    public static ParamSpec getSpec(VariableDataBase key) {
        Entry entry = entry(key);
        if (entry.shape == VariableShape.SCALAR) {
            return new ScalarSpec(entry.descr, entry.symbol);
        }
        int[] size = getSize(key);
        return new VectorSpec(size[0] * size[1], entry.descr, entry.symbol);
    }

    /** The name the variable's material property goes by: the constant's name. */
    public static String getMatName(VariableDataBase key) {
        return entry(key).name;
    }

    /**
     * Exponents of the SI base units (see BaseDimensions), from the dimensions given or else from
     * the quantity; null when neither was given.
     */
    public static int[] getDimension(VariableDataBase key) {
        BaseDimensions dimensions = dimensions(entry(key));
        return dimensions == null ? null : dimensions.getExponents();
    }

    /**
     * The unit of the quantity, or the base-unit product of the dimensions given directly; null
     * when neither was given.
     */
    public static String getUnit(VariableDataBase key) {
        Entry entry = entry(key);
        if (entry.dimensions != null) {
            return entry.dimensions.getUnit();
        }
        return entry.quantity == null ? null : entry.quantity.getUnit();
    }

    private static BaseDimensions dimensions(Entry entry) {
        if (entry.dimensions != null) {
            return entry.dimensions;
        }
        return entry.quantity == null ? null : entry.quantity.getDimensions();
    }
}
