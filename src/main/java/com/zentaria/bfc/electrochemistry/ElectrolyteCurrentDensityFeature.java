/*
 * Builds the displayed equations for an electrolyte current density boundary feature. The first
 * line sets minus the ApiVar.a symbol dotted with a current symbol equal to i0. That symbol is il
 * when the feature ID equals ElectrolyteNormalCurrentDensity and is otherwise. Only for that ID is
 * a second formula added, giving il as F times a sum over species of a diffusion term and a
 * migration term.
 */
package com.zentaria.bfc.electrochemistry;

import com.zentaria.applapi.bh;
import com.zentaria.applapi.e;
import com.zentaria.applapi.g;
import com.zentaria.applapi.variables.VariableDB;
import com.zentaria.bfc.util.BFCDB;
import com.zentaria.model.applapi.IApplMode;
import com.zentaria.model.applapi.ResourceDataBase;
import com.zentaria.model.internal.StudyFeature;
import com.zentaria.model.internal.physics.IPhysicalQuantity;
import com.zentaria.model.internal.physics.PhysicalConstantID;
import com.zentaria.model.internal.physics.PhysicsFeature;
import com.zentaria.transport.util.MassTransportDB;
import com.zentaria.util.license.LicenseType;

public class ElectrolyteCurrentDensityFeature extends com.zentaria.transport.features.b.e {

    public ElectrolyteCurrentDensityFeature(ResourceDataBase resourceDataBase, e modelContext, IPhysicalQuantity physicalQuantity) {
        super(resourceDataBase, modelContext, physicalQuantity);
    }

    /**
     * An empty array, so no license type is listed in any mode.
     */
    public LicenseType[] a_(IApplMode iApplMode) {
        return new LicenseType[0];
    }

    public bh a(StudyFeature studyFeature, PhysicsFeature p, e modelContext) {
        bh equations = new bh();
        g f = new g();
        f.a(new StringBuilder().append(" - ").append(VariableDB.ApiVar.a.symbol()).append(" \\cdot {}").append(getNormalCurrentSymbol(p)).toString());
        f.a(" = ").q(BFCDB.Var.i0.symbol());
        equations.a(f);

        // getNormalCurrentSymbol makes the same ID comparison. Both checks must agree so that the
        // il formula only follows an il boundary line.
        if (p.getApplfeatureID().toString().equals(BFCDB.Res.ElectrolyteNormalCurrentDensity.name())) {
            g currentFormula = getCurrentFormula(true);
            equations.a(currentFormula);
        }

        return equations;
    }

    /**
     * With normal=true the leading minus-ApiVar.a-dot part is left out. The only call in this
     * class passes true.
     */
    private g getCurrentFormula(boolean normal) {
        String concentration = "c_{i}";
        // Removes the \[ and \] delimiters from the Faraday constant symbol so it can sit inside
        // the larger formula string.
        String F = PhysicalConstantID.FARADAY_CONSTANT.symbol().replace("\\[", "").replace("\\]", "");
        g f = new g();
        if (!normal) {
            f.a(new StringBuilder().append(" - ").append(VariableDB.ApiVar.a.symbol()).append(" \\cdot {}").toString());
        }
        // The pieces are appended in order: il = F sum_i cv( - G grad c_i - cv cd F c_i grad phil
        // ). The parenthesis opened in the second piece closes in the third, and the F in the
        // third piece is the literal letter, not the stripped symbol.
        f.a(new StringBuilder().append(BFCDB.Var.il.symbol()).append(" = ").append(F).append(" \\sum_{i}").append(MassTransportDB.Var.cv.symbol()).toString());
        f.a(new StringBuilder().append("( - ").append(MassTransportDB.Var.G.symbol()).append(" \\nabla ").append(concentration).toString());
        f.a(new StringBuilder().append(" - ").append(MassTransportDB.Var.cv.symbol()).append(MassTransportDB.Var.cd.symbol()).append(" F ").append(concentration).append(" \\nabla ").append(BFCDB.Var.phil.symbol()).append(" ) ").toString());

        return f;
    }

    private String getNormalCurrentSymbol(PhysicsFeature p) {
        if (p.getApplfeatureID().toString().equals(BFCDB.Res.ElectrolyteNormalCurrentDensity.name())) {
            // new String returns a separate copy of the symbol text.
            return new String(BFCDB.Var.il.symbol());
        }
        return new String(BFCDB.Var.is.symbol());

    }
}
