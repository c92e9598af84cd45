// Stand-in for the host's electromagnetics table: the electromagnetic variables the plug-in uses.
package com.zentaria.maxwell.util;

import com.zentaria.model.applapi.DataBase;
import com.zentaria.model.applapi.VariableDataBase;
import com.zentaria.model.internal.physics.IPhysicalQuantity;
import com.zentaria.model.internal.physics.PhysicalQuantityID;

public class MaxwellDB extends DataBase {
    /** Variables; registered like BFCDB.Var. */
    public static enum Var implements VariableDataBase {
        /** Thickness in the out-of-plane direction of a planar 2D geometry. */
        F("Out-of-plane_thickness", "d", PhysicalQuantityID.LENGTH);

        Var(Object... obj) {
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
}
