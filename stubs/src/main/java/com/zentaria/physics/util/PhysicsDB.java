// Stand-in for the host's general physics table: the physics variables the plug-in assigns.
package com.zentaria.physics.util;

import com.zentaria.model.applapi.DataBase;
import com.zentaria.model.applapi.VariableDataBase;
import com.zentaria.model.internal.physics.IPhysicalQuantity;
import com.zentaria.model.internal.physics.PhysicalQuantityID;

public class PhysicsDB extends DataBase {
    /** Variables; registered like BFCDB.Var. */
    public static enum Var implements VariableDataBase {
        /** Source term that features add to; it has no fixed quantity. */
        N("Source_term", "N"),
        area("Area", "A", PhysicalQuantityID.AREA);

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
