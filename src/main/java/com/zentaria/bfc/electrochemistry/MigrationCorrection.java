/*
 * Supplies the inputs for choosing a migration correction model: a selector Migration with the
 * choices Bruggeman, userdef and NoCorr, plus fmob and epsl. fmob is linked to the userdef choice.
 * epsl is linked to the Bruggeman choice of both Migration and DiffusionCorrModel.
 */
package com.zentaria.bfc.electrochemistry;

import com.zentaria.applapi.bf;
import com.zentaria.applapi.e;
import com.zentaria.applapi.util.ad;
import com.zentaria.applapi.v;
import com.zentaria.bfc.util.BFCDB;

/**
 * Select correction model in the case of electrolyte migration
 */
public class MigrationCorrection extends ad {

	protected bf[] a() {
        return new bf[0];
    }

    @Override
    public void a(v variables, e modelContext) {
        variables.a(BFCDB.Var.fmob.name(), BFCDB.Res.Migration.name(), new String[]{BFCDB.Res.userdef.name()}, false);
        variables.a(BFCDB.Var.epsl.name(), BFCDB.Res.Migration.name(), new String[]{BFCDB.Res.Bruggeman.name()}, true);
        // epsl is also linked to DiffusionCorrModel, whose choices are not set in this class.
        variables.a(BFCDB.Var.epsl.name(), BFCDB.Res.DiffusionCorrModel.name(), new String[]{BFCDB.Res.Bruggeman.name()}, true);
    }

    @Override
    public void b(v variables, e modelContext) {
        // Defaults are NoCorr as the selected model, fmob = 1 and epsl = 0.5.
        variables.c(BFCDB.Res.Migration.name(), BFCDB.Res.NoCorr.name());
        variables.c(BFCDB.Var.fmob.name(), "1");
        variables.c(BFCDB.Var.epsl.name(), "0.5");
    }

    @Override
    public void c(v variables, e modelContext) {
    }

    @Override
    public void d(v variables, e modelContext) {
        variables.a(BFCDB.Res.Migration.name(), BFCDB.Res.Migration.descr());
        variables.a(BFCDB.Var.fmob);
        variables.a(BFCDB.Var.epsl);
    }

    @Override
    public void e(v variables, e modelContext) {
        // Row 0 holds the keys and row 1 the matching descriptions at the same index; both rows
        // must stay the same length and order.
        String[][] choices = {{BFCDB.Res.Bruggeman.name(), BFCDB.Res.userdef.name(), BFCDB.Res.NoCorr.name()},
                {BFCDB.Res.Bruggeman.descr(), BFCDB.Res.userdef.descr(), BFCDB.Res.NoCorr.descr()}};
        variables.b(BFCDB.Res.Migration.name(), choices);
    }
}
