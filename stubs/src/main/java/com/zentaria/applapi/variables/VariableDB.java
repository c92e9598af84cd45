// Stand-in for the host's general variable table: the built-in variables and resources every interface can use.
package com.zentaria.applapi.variables;

import com.zentaria.model.applapi.DataBase;
import com.zentaria.model.applapi.ResourceDataBase;
import com.zentaria.model.applapi.VariableDataBase;
import com.zentaria.model.internal.physics.IPhysicalQuantity;
import com.zentaria.model.internal.physics.PhysicalQuantityID;
import com.zentaria.util.methods.BaseDimensions;

public class VariableDB extends DataBase {
    /** Built-in variables; registered like BFCDB.Var. */
    public static enum ApiVar implements VariableDataBase {
        a("Normal_vector", "\\mathbf{n}", VariableShape.VECTOR, PhysicalQuantityID.DIMENSIONLESS),
        /** The factor a time derivative becomes in a frequency study. */
        h("Imaginary_unit_times_angular_frequency", "j\\omega", BaseDimensions.fromUnits(new String[]{"s^-1"})),
        i("Angular_frequency", "\\omega", BaseDimensions.fromUnits(new String[]{"s^-1"})),
        normal("Normal_vector", "\\mathbf{n}", VariableShape.VECTOR, PhysicalQuantityID.DIMENSIONLESS),
        NORMAL("Normal_vector", "\\mathbf{n}", VariableShape.VECTOR, PhysicalQuantityID.DIMENSIONLESS);

        ApiVar(Object... obj) {
            DataBase.getDataBase(this).add(this, obj);
        }

        public String descr() {
            return DataBase.getDescr(this);
        }

        public String symbol() {
            return DataBase.getSymbol(this);
        }

        public IPhysicalQuantity id() {
            return DataBase.getID(this);
        }

        public String matName() {
            return DataBase.getMatName(this);
        }
    }

    /** Built-in resources; registered like BFCDB.Res. */
    public static enum ApiRes implements ResourceDataBase {
        bz("Material_properties", "mp"),
        m("From_material", "mat");

        ApiRes(String... resourceNames) {
            DataBase.getDataBase(this).add(this, resourceNames);
        }

        public String descr() {
            return DataBase.getDescr(this);
        }

        public String shortName() {
            return DataBase.getShortName(this);
        }
    }
}
