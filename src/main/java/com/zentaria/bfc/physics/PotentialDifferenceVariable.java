/*
 * Holds an optional reference variable and the VarAssign values given to the constructor. a
 * declares the reference variable on the feature with plotting off and those assignments applied
 * through d.a; b builds an expression from the electronic and ionic potentials, combined with the
 * reference variable when one exists, and registers it as a constraint on the feature's selection;
 * c does nothing.
 */
package com.zentaria.bfc.physics;

import com.zentaria.applapi.Appl2Model;
import com.zentaria.applapi.e;
import com.zentaria.applapi.ad;
import com.zentaria.applapi.d;
import com.zentaria.applapi.l;
import com.zentaria.applapi.variables.h;
import com.zentaria.applapi.variables.k;
import com.zentaria.model.applapi.VariableDataBase;
import com.zentaria.model.applapi.VariableInfo;
import com.zentaria.model.internal.physics.PhysicalQuantityID;
import com.zentaria.model.internal.physics.PhysicsFeature;
import com.zentaria.util.exceptions.FlException;

/* Constrains the potential difference between the electronic and ionic phases */

public class PotentialDifferenceVariable implements ad, l {

        private Appl2Model.VarAssign [] varAssigns;
        private VariableDataBase refVariable;

	public PotentialDifferenceVariable (VariableDataBase vdb, Appl2Model.VarAssign... assigns) {
                varAssigns = assigns;
                refVariable = vdb;
	}

	public void b(final Appl2Model ame, final e ctx,
			PhysicsFeature feature) {

		h phil = ame
				.a(PhysicalQuantityID.ELECTRICPOTENTIALIONICPHASE);

		h phis = ame
				.a(PhysicalQuantityID.ELECTRICPOTENTIALELECTRONICPHASE);

		k epr = phis.d(
								phil);


                // With a null reference, only the two potentials form the expression, whereas a
                // reads refVariable.name() and needs it to be non-null.
                if(refVariable != null) {
                     k refv = ame.a(refVariable);
		     epr = epr.d(refv);
                }

      		VariableInfo vi = VariableInfo.constraint(phis.d(), feature);
	        ame.b(epr, feature.selection(), vi);
	}

	public void c(final Appl2Model ame, final e ctx,
			PhysicsFeature feature) throws FlException {
        }

        public void a(final Appl2Model ame, final e ctx, PhysicsFeature feature) throws FlException {
                VariableInfo vi = ame.f().doPlot(false);

                vi = d.a(vi, varAssigns);
                ame.a(refVariable.name(), feature, vi);
        }
}
