/*
 * Supplies the inputs for choosing an electric correction model. These are a selector
 * ElectricCorrModel with the choices Bruggeman, userdef and NoCorr, plus the parameters fs and
 * epss, each linked in a(...) to one choice of that selector.
 */
package com.zentaria.bfc.electrochemistry;

import com.zentaria.applapi.bf;
import com.zentaria.applapi.e;
import com.zentaria.applapi.util.ad;
import com.zentaria.applapi.v;
import com.zentaria.bfc.util.BFCDB;

/**
 * Select correction model in the case of electric transport
 */
public class ElectricCorrection extends ad {

    /**
     * No bf contributions are supplied.
     */
    protected bf[] a() {
        return new bf[0];
    }

    @Override
    public void a(v variables, e modelContext) {
        // fs is linked to the userdef choice with flag false, and epss to the Bruggeman choice
        // with flag true.
        variables.a(BFCDB.Var.fs.name(), BFCDB.Res.ElectricCorrModel.name(), new String[]{BFCDB.Res.userdef.name()}, false);
        variables.a(BFCDB.Var.epss.name(), BFCDB.Res.ElectricCorrModel.name(), new String[]{BFCDB.Res.Bruggeman.name()}, true);
    }

    @Override
    public void b(v variables, e modelContext) {
        // Defaults are NoCorr as the selected model, fs = 1 and epss = 0.5.
        variables.c(BFCDB.Res.ElectricCorrModel.name(), BFCDB.Res.NoCorr.name());
        variables.c(BFCDB.Var.fs.name(), "1");
        variables.c(BFCDB.Var.epss.name(), "0.5");
    }

    @Override
    public void c(v variables, e modelContext) {
    }

    @Override
    public void d(v variables, e modelContext) {
        variables.a(BFCDB.Res.ElectricCorrModel.name(), BFCDB.Res.ElectricCorrModel.descr());
        variables.a(BFCDB.Var.fs);
        variables.a(BFCDB.Var.epss);
    }

    @Override
    public void e(v variables, e modelContext) {
        // Row 0 holds the choice keys and row 1 their descriptions in the same order, so index 0
        // pairs Bruggeman with its description. Both rows must keep the same length and order.
        String[][] choices = {{BFCDB.Res.Bruggeman.name(), BFCDB.Res.userdef.name(), BFCDB.Res.NoCorr.name()},
                {BFCDB.Res.Bruggeman.descr(), BFCDB.Res.userdef.descr(), BFCDB.Res.NoCorr.descr()}};
        variables.b(BFCDB.Res.ElectricCorrModel.name(), choices);
    }
}
