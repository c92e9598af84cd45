// Stand-in for the host's heat-transfer table: the heat variables the plug-in adds sources to.
package com.zentaria.transport.util;

import com.zentaria.model.applapi.DataBase;
import com.zentaria.model.applapi.VariableDataBase;
import com.zentaria.model.internal.physics.IPhysicalQuantity;
import com.zentaria.model.internal.physics.PhysicalQuantityID;

public class HeatDB extends DataBase {
    /** Variables; registered like BFCDB.Var. */
    public static enum Var implements VariableDataBase {
        /** Heat source on boundaries, per area. */
        dm("Boundary_heat_source", "Q_{\\textrm{b}}", PhysicalQuantityID.HEATFLUX);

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
