/*
 * Defines the overpotential eta for one feature under the tag "_" plus the feature's tag. It first
 * sets eta to 0, then picks the solid and liquid potentials, registers itot and ivtot as 0 with
 * add(true), and sets eta again from the two potentials and Eeq, adding deltaphi when the
 * grandparent feature has an active Rfilm that is not "0".
 */
package com.zentaria.bfc.physics;

import com.zentaria.applapi.Appl2Model;
import com.zentaria.applapi.e;
import com.zentaria.applapi.l;
import com.zentaria.applapi.variables.k;
import com.zentaria.bfc.util.BFCDB;
import com.zentaria.model.internal.physics.PhysicalQuantityID;
import com.zentaria.model.internal.physics.PhysicsFeature;

public class OverpotentialVariables implements l {

        private boolean electronicExternal;
        private boolean externalPotential;

	/**
	 * With externalPotential false, both potentials come from the physical quantities; otherwise,
	 * electronicExternal true reads the solid one from its quantity and the liquid one from
	 * philext, and false reads the liquid one from its quantity and the solid one from phisext.
	 */
	public OverpotentialVariables(final boolean electronicExternal, final boolean externalPotential) {
            this.electronicExternal = electronicExternal;
            this.externalPotential = externalPotential;
	}

	public void a(final Appl2Model ame, final e ctx, final PhysicsFeature overpotential) {
		final String tag = "_" + overpotential.tag();

		ame.a(BFCDB.Var.eta, tag, new k("0"), overpotential.selection(),
				                     ame.f().doPlot(false));
 		k esolid, eliquid;
		if(!externalPotential) {
			eliquid = ame.a(PhysicalQuantityID.ELECTRICPOTENTIALIONICPHASE);
			esolid  = ame.a(PhysicalQuantityID.ELECTRICPOTENTIALELECTRONICPHASE);
			// Without an electronic potential the method stops here, leaving eta at 0 and
			// registering no itot or ivtot.
			if(esolid == null) return;
            }
 		else {
                        if(electronicExternal) {
				esolid  = ame.a(PhysicalQuantityID.ELECTRICPOTENTIALELECTRONICPHASE);
				eliquid = ame.a(BFCDB.Var.philext);
                                if(esolid == null) return;
                        } else {
				eliquid = ame.a(PhysicalQuantityID.ELECTRICPOTENTIALIONICPHASE);
				esolid  = ame.a(BFCDB.Var.phisext);
                        }
                }
		k eeq = ame.a(BFCDB.Var.Eeq, tag, overpotential.selection());
		ame.a(BFCDB.Var.itot, new k("0"), overpotential.selection(),
						ame.f().subApp("").add(true));
		ame.a(BFCDB.Var.ivtot, new k("0"), overpotential.selection(),
						ame.f().subApp("").add(true));

		k eta = esolid.d(eliquid).d(eeq);

 		PhysicsFeature film = (PhysicsFeature) overpotential.getContainer().getContainer();
		if (film != null
					&& film.isActive(BFCDB.Var.Rfilm.name())
						&& !film.getParamValue(BFCDB.Var.Rfilm.name()).get().equals("0")
                )
			eta = eta.d(ame.a(BFCDB.Var.deltaphi));

		ame.a(BFCDB.Var.eta, tag, eta, overpotential.selection(),
										ame.f().doPlot(false));
	}
}
