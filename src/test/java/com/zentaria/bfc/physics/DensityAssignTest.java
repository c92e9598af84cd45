/*
 * Selects linearizedRes for sigmal through the settings and checks that the conductivity is built
 * from the user's rho0, alpha and Tref.
 */
package com.zentaria.bfc.physics;

import com.zentaria.applapi.Dispatcher;
import com.zentaria.bfc.Interfaces;
import org.junit.jupiter.api.Test;

import static com.zentaria.bfc.Interfaces.assertHas;

/** The linearized resistivity builds the conductivity on the user's rho0, alpha and Tref. */
class DensityAssignTest {
    @Test
    void linearizedResistivityTakesTheUsersValues() {
        Dispatcher.Report report = Interfaces.build("SecondaryCurrentDensityIonic", 2, "Stationary", "ice1.sigmal=linearizedRes",
                "ice1.rho0=0.1[ohm*m]", "ice1.alpha=0.004[1/K]", "ice1.Tref=298[K]");
        // For example, at 308 K: 0.004 * 10 + 1 = 1.04, and 0.1 * 1.04 = 0.104 ohm*m, so sigmal is
        // about 9.6 S/m.
        assertHas(report, "variables", "piec-l.sigmal = 1/((piec-l.rho0)*((piec-l.alpha)*(piec-l.minput_temperature-(piec-l.Tref))+1))");
        // Each user value must also appear as its own variable, with the units as given.
        for (String value : new String[] {"piec-l.rho0 = 0.1[ohm*m]", "piec-l.alpha = 0.004[1/K]", "piec-l.Tref = 298[K]"}) {
            assertHas(report, "variables", value);
        }
    }
}
