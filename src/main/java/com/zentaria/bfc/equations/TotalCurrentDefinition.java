/*
 * Builds a three-line total current condition. The normal component of il equals itot, the normal
 * component of is equals minus itot, and itot is a sum over m plus idl.
 */
package com.zentaria.bfc.equations;

import com.zentaria.applapi.EquationDisplay;
import com.zentaria.applapi.FormulaBuilder;
import com.zentaria.applapi.ModelContext;
import com.zentaria.applapi.variables.VariableDB;
import com.zentaria.bfc.util.BFCDB;
import com.zentaria.model.internal.StudyFeature;

public class TotalCurrentDefinition extends EquationDisplay {
    public TotalCurrentDefinition(StudyFeature sf, ModelContext mi, boolean firstCall) {
        FormulaBuilder fb = new FormulaBuilder();
        fb.dot(BFCDB.Var.il.symbol(), VariableDB.ApiVar.a.symbol()).append(" = ").append(BFCDB.Var.itot.symbol());
        fb.newLine();
        // The solid line carries the opposite sign, so the two normal currents sum to zero.
        fb.dot(BFCDB.Var.is.symbol(), VariableDB.ApiVar.a.symbol()).append(" = - ").append(BFCDB.Var.itot.symbol());
        fb.newLine();
        fb.append(BFCDB.Var.itot.symbol()).append(" = ").append("\\sum_{m} {i}_{\\textrm{m}} +").append(BFCDB.Var.idl.symbol());
        addFormula(fb);
    }
}
