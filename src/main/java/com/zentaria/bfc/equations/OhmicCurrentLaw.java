/*
 * Builds four separate formulas for an ohmic feature, in order. First, Eeq as phis minus phil
 * together with the summed current. Next, the divergence of that summed current equal to Qli plus
 * Qsi. Last come the liquid current law and then the solid current law. Each current law picks its
 * conductivity from which variable is active on the feature, checked in a fixed order.
 */
package com.zentaria.bfc.equations;

import com.zentaria.applapi.EquationDisplay;
import com.zentaria.applapi.FormulaBuilder;
import com.zentaria.applapi.ModelContext;
import com.zentaria.bfc.util.BFCDB;
import com.zentaria.model.internal.StudyFeature;
import com.zentaria.model.internal.physics.PhysicsFeature;

public class OhmicCurrentLaw extends EquationDisplay {
    public OhmicCurrentLaw(StudyFeature sf, PhysicsFeature ohmicBerf, ModelContext mi) {
        FormulaBuilder fb = new FormulaBuilder();

        // The first formula puts two relations on one line, separated by a \quad space.
        fb.append(BFCDB.Var.Eeq.symbol() + " = " + BFCDB.Var.phis.symbol() + " - " + BFCDB.Var.phil.symbol() + ", \\quad \\mathbf{i}_{\\textrm{p}} = "
              + BFCDB.Var.il.symbol() + " + ").append(BFCDB.Var.is.symbol());

        addFormula(fb);

        FormulaBuilder liqFb = new FormulaBuilder();
        FormulaBuilder ipFb = new FormulaBuilder();

        // The text given to divergence includes the trailing equals sign, so what follows is the
        // right-hand side, Qli plus Qsi.
        ipFb.divergence("\\mathbf{i}_{\\textrm{p}} = ")
            .append(String.valueOf(BFCDB.Var.Qli.symbol()) + " + " + BFCDB.Var.Qsi.symbol());
        addFormula(ipFb);

        // epsl is tested before fl. With epsl, the effective conductivity is epsl to the power 1.5
        // times sigmal; with fl, it is fl times sigmal; with neither, plain sigmal is used.
        if (ohmicBerf.isActive(BFCDB.Var.epsl.name())) {

            liqFb.append(BFCDB.Var.il.symbol()).append(" = - ").append("\\sigma_{l,eff}").gradient(BFCDB.Var.phil.symbol());
            liqFb.append(", \\quad")
                 .append("\\sigma_{l,eff} = {" + BFCDB.Var.epsl.symbol() + "}^{1.5}" + BFCDB.Var.sigmal.symbol());

        } else if (ohmicBerf.isActive(BFCDB.Var.fl.name())) {
            liqFb.append(BFCDB.Var.il.symbol()).append(" = - ").append("\\sigma_{l,eff}").gradient(BFCDB.Var.phil.symbol());
            liqFb.append(", \\quad\\sigma_{l,eff} = " + BFCDB.Var.fl.symbol() + "{" + BFCDB.Var.sigmal
                .symbol() + "}");

        } else {
            liqFb.append(BFCDB.Var.il.symbol()).append(" = - ").append(BFCDB.Var.sigmal.symbol()).gradient(BFCDB.Var.phil.symbol());
        }
        addFormula(liqFb);
        FormulaBuilder solidFb = new FormulaBuilder();
        // The solid law mirrors the liquid one, using epss, fs and sigma with the same precedence.
        if (ohmicBerf.isActive(BFCDB.Var.epss.name())) {

            solidFb.append(BFCDB.Var.is.symbol()).append(" = - ").append("\\sigma_{s,eff}").gradient(BFCDB.Var.phis.symbol());
            solidFb.append(",\\quad")
                   .append("\\sigma_{s,eff} = {" + BFCDB.Var.epss.symbol() + "}^{1.5}" + BFCDB.Var.sigma.symbol());
        } else if (ohmicBerf.isActive(BFCDB.Var.fs.name())) {
            solidFb.append(BFCDB.Var.is.symbol()).append(" = - ").append("\\sigma_{s,eff}").gradient(BFCDB.Var.phis.symbol());
            solidFb.append(",\\quad")
                   .append("\\sigma_{s,eff} = " + BFCDB.Var.fs.symbol() + "{" + BFCDB.Var.sigma.symbol() + "}");
        } else {
            solidFb.append(BFCDB.Var.is.symbol()).append(" = - ").append(BFCDB.Var.sigma.symbol()).gradient(BFCDB.Var.phis.symbol());
        }
        addFormula(solidFb);
    }
}
