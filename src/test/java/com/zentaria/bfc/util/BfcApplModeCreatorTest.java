/*
 * Checks that the creator registers seventeen interface IDs, and that each interface listed in the
 * seventeen CSV rows builds and yields an expected entry. Each row gives the interface ID, a space
 * dimension from 1 to 3, a study (Stationary, Transient or Frequency), the output section to
 * search (variables or equations) and the text expected there.
 */
package com.zentaria.bfc.util;

import com.zentaria.bfc.Interfaces;
import com.zentaria.model.applapi.IApplModeCreator;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

import static org.junit.jupiter.api.Assertions.assertEquals;

class BfcApplModeCreatorTest {
    @Test
    void registersTheSeventeenInterfaces() {
        // Only the number of registered IDs is checked, not which IDs they are. Nothing here ties
        // them to the IDs in the rows below.
        assertEquals(17, new BfcApplModeCreator().registerApplModeIDs(IApplModeCreator.TYPE.ALL).length);
    }

    /** Each interface, built in one dimension and study, defines what its own features compute there. */
    @ParameterizedTest
    @CsvSource(delimiter = '|', value = {
        "PrimaryCurrentDensityIonic|1|Stationary|variables|piec-l.E = -{d(phil,x)}",
        "PrimaryCurrentDensityElectronic|2|Stationary|variables|piec-s.N = dot(piec-s.is,-{d(phis,x),d(phis,y)})",
        "SecondaryCurrentDensityPorous|3|Transient|variables|siec_3.il = (siec_3.epsl+eps)^(3/2)*siec_3.sigmal*(-{d(phil,x),d(phil,y),d(phil,z)})",
        "SecondaryCurrentDensityIonic|1|Transient|variables|piec-l.idl = d(piec-l.phisext-phil,t)*(piec-l.Cdl) (on dim 0)",
        "SecondaryCurrentDensityElectronic|2|Frequency|variables|siec-2.idl = (phis-(siec-2.philext))*i*(siec-2.Cdl) (on dim 1)",
        "LithiumIonBatteryIonic|3|Stationary|variables|*(1-lib.tplus)*{d(cl,x),d(cl,y),d(cl,z)}/cl",
        "LithiumIonBatteryPorous|1|Transient|variables|liion2.il = liion2.epsl*sqrt(liion2.epsl)*liion2.sigmal*(-{d(phil,x)})",
        "LithiumIonBatteryElectronic|2|Transient|variables|liion.idl = d(phis-liion.philext,t)*liion.Cdl (on dim 1)",
        "BatteryBinaryElectrolytePorous|3|Stationary|variables|(liion2.tplus+cl/liion2.c0)*{d(cl,x),d(cl,y),d(cl,z)}/cl",
        "BatteryBinaryElectrolyteIonic|1|Stationary|variables|(lib.tplus+cl/lib.c0)*{d(cl,x)}/cl",
        "BatteryBinaryElectrolyteElectronic|2|Stationary|variables|liion.N = dot(liion.is,-{d(phis,x),d(phis,y)})",
        "TertiaryCurrentDistributionNernstPlanckIonic|3|Transient|equations|weak: -tcdee.cl[2]*test(c2)/(F*tcdee.bg)*tcdee.ay_er1 (on dim 3)",
        "TertiaryCurrentDistributionNernstPlanckPorous|1|Frequency|variables|tcdee.Il = 0+F*tcdee.cv_c1*(-tcdee.G_c1*tcdee.fDl*{d(c1,x)}",
        "TertiaryCurrentDistributionNernstPlanckElectronic|2|Stationary|variables|siec-2.is = (siec-2.sigma)*(-{d(phis,x),d(phis,y)})",
        "LeadAcidBatteryIonic|3|Transient|variables|leadbat.N = dot(leadbat.Il,-{d(phil,x),d(phil,y),d(phil,z)})",
        "LeadAcidBatteryPorous|1|Stationary|variables|leadbat.il = leadbat.sigmal*max(eps^2,eps)^leadbat.ex*(-{d(phil,x)})",
        "LeadAcidBatteryElectronic|2|Stationary|variables|liion.ay_eer1 = liion.i0_eer1*(liion.alphaa_eer1+liion.alphac_l_eer1)*F/(R*liion.minput_temperature)*liion.eta_eer1 (on dim 1)",
    })
    void buildsEachInterface(String id, int sdim, String study, String section, String expected) {
        // The columns are split on '|' because the expected expressions contain commas, which is
        // CsvSource's default delimiter. Several expected values are fragments of an expression
        // rather than whole definitions, such as the LithiumIonBatteryIonic row, which starts
        // mid-expression with '*'.
        Interfaces.assertHas(Interfaces.build(id, sdim, study), section, expected);
    }
}
