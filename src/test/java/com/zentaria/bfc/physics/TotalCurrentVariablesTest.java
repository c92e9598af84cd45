package com.zentaria.bfc.physics;

import com.zentaria.bfc.Interfaces;
import org.junit.jupiter.api.Test;

import static com.zentaria.bfc.Interfaces.assertHas;

/** The total current i of the primary porous electrode takes the correction models the feature's settings choose. */
class TotalCurrentVariablesTest {
    @Test
    void totalCurrentTakesTheChosenCorrections() {
        assertHas(Interfaces.build("PrimaryCurrentDensityIonic", 2, "Stationary"), "variables",
                "piec-l.i = -((piec-l.epsl)*sqrt(piec-l.epsl)*(piec-l.sigmal)+(piec-l.epss)*sqrt(piec-l.epss)*(piec-l.sigmas))*{d(phil,x),d(phil,y)}");
        assertHas(Interfaces.build("PrimaryCurrentDensityIonic", 2, "Stationary", "pce1.IonicCorrModel=userdef", "pce1.ElectricCorrModel=NoCorr"), "variables",
                "piec-l.i = -((piec-l.fl)*(piec-l.sigmal)+piec-l.sigmas)*{d(phil,x),d(phil,y)}");
    }
}
