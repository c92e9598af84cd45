/*
 * Supplies naming data through the v callbacks: nil_type is paired with
 * NormalElectrolyteCurrentDensity, the variables nil and ilbnd are attached to it, a name and
 * description table is given, and each variable is linked to one result name; c adds nothing.
 */
package com.zentaria.bfc.physics;

import com.zentaria.applapi.bf;
import com.zentaria.applapi.e;
import com.zentaria.applapi.v;
import com.zentaria.bfc.util.BFCDB;
import com.zentaria.util.exceptions.FlException;

/** Sets names and descriptions for the normal electrolyte current density variables. */
public class ElectrolyteCurrentNames implements bf{

	public ElectrolyteCurrentNames() {

	}

        public void b(final v vns, e ctx) throws FlException {
		vns.c(
                        BFCDB.Res.nil_type.name(),
                        BFCDB.Res.NormalElectrolyteCurrentDensity.name()
                );
	}

        public void d(final v vbns, e ctx) throws FlException {
	        vbns.a(BFCDB.Res.nil_type.name(),
			BFCDB.Res.nil_type.descr());

		vbns.a(BFCDB.Var.nil);
		vbns.a(BFCDB.Var.ilbnd);
	}

        public void e(final v vbns, e ctx) throws FlException {
		// Row 0 holds the names and row 1 the descriptions, column by column, so column 0 belongs
		// to NormalElectrolyteCurrentDensity and column 1 to CurrentDensityVector.
		String[][] aTable = { { BFCDB.Res.NormalElectrolyteCurrentDensity.name(),
				                BFCDB.Res.CurrentDensityVector.name()
                                },
		                      { BFCDB.Res.NormalElectrolyteCurrentDensity.descr(),
				                BFCDB.Res.CurrentDensityVector.descr()
                                }
                            };

		vbns.b(BFCDB.Res.nil_type.name(), aTable);
	}

        /**
         * Links nil to NormalElectrolyteCurrentDensity and ilbnd to CurrentDensityVector, both
         * under nil_type and with the flag false.
         */
        public void a(final v vbns, e ctx) {
		vbns.a(BFCDB.Var.nil.name(),
				       BFCDB.Res.nil_type.name(),
				       new String[] { BFCDB.Res.NormalElectrolyteCurrentDensity.name() },
						false);

		vbns.a(BFCDB.Var.ilbnd.name(),
				BFCDB.Res.nil_type.name(),
				new String[] { BFCDB.Res.CurrentDensityVector.name() },
						false);

	}

	public void c(final v vbns, e ctx) {
        }
}
