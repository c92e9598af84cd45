package com.zentaria.bfc.electrode2;

import com.zentaria.applapi.bf;
import com.zentaria.applapi.e;
import com.zentaria.applapi.util.ad;
import com.zentaria.applapi.v;
import com.zentaria.bfc.util.BFCDB;

/**
 * Select correction model in the case of electrolyte diffusion
 */
public class DiffusionCorrection extends ad {

    protected bf[] a() {
        return new bf[0];
    }

    @Override
    public void a(v variables, e modelContext) {
        // fDl is linked to the userdef choice. epsl, which Bruggeman reads, is declared by the
        // neighbouring handlers (MigrationCorrection also links it to DiffusionCorrModel).
        variables.a(BFCDB.Var.fDl.name(), BFCDB.Res.DiffusionCorrModel.name(), new String[]{BFCDB.Res.userdef.name()}, false);
    }

    @Override
    public void b(v variables, e modelContext) {
        // Defaults are NoCorr and fDl 1, so a new feature starts with no correction selected.
        variables.c(BFCDB.Res.DiffusionCorrModel.name(), BFCDB.Res.NoCorr.name());
        variables.c(BFCDB.Var.fDl.name(), "1");
    }

    @Override
    public void c(v variables, e modelContext) {
    }

    @Override
    public void d(v variables, e modelContext) {
        variables.a(BFCDB.Res.DiffusionCorrModel.name(), BFCDB.Res.DiffusionCorrModel.descr());
        variables.a(BFCDB.Var.fDl);
    }

    @Override
    public void e(v variables, e modelContext) {
        // Row 0 holds option names and row 1 their descriptions; keep the two rows in the same
        // order.
        String[][] choices = {{BFCDB.Res.Bruggeman.name(), BFCDB.Res.userdef.name(), BFCDB.Res.NoCorr.name()},
                {BFCDB.Res.Bruggeman.descr(), BFCDB.Res.userdef.descr(), BFCDB.Res.NoCorr.descr()}};
        variables.b(BFCDB.Res.DiffusionCorrModel.name(), choices);
    }
}
