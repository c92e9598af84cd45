/*
 * Checks that Runner.build refuses bad arguments with a Runner.Refused whose message lists the
 * valid alternatives. The arguments are an interface ID, then an optional dimension and study, or
 * TAG.SETTING=VALUE strings.
 */
package com.zentaria.applapi;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

class RunnerTest {
    /** What the host refuses names what is valid: the registered IDs, the studies the interface offers, the dimensions, the tags, settings and choices. */
    @Test
    void refusesUnknownIdStudyNotOfferedDimensionOutOfRangeAndUnknownSettings() {
        String unknown = assertThrows(Runner.Refused.class, () -> Runner.build(new String[] {"NoSuchInterface"})).getMessage();
        assertTrue(unknown.contains("LeadAcidBatteryElectronic"), unknown);
        // Frequency is not among the studies this interface offers.
        String study = assertThrows(Runner.Refused.class, () -> Runner.build(new String[] {"LithiumIonBatteryIonic", "2", "Frequency"})).getMessage();
        assertTrue(study.contains("[Stationary, Transient]"), study);
        // 4 lies outside the valid dimensions 1 to 3.
        String sdim = assertThrows(Runner.Refused.class, () -> Runner.build(new String[] {"LithiumIonBatteryIonic", "4"})).getMessage();
        assertTrue(sdim.contains("1, 2, 3"), sdim);
        // pce9 is not a feature tag of this interface.
        String tag = assertThrows(Runner.Refused.class, () -> Runner.build(new String[] {"SecondaryCurrentDensityPorous", "pce9.IonicCorrModel=NoCorr"})).getMessage();
        assertTrue(tag.contains("valid: siec_3, pce1, pdl1"), tag);
        // pce1 exists, but CorrModel is not one of its settings.
        String setting = assertThrows(Runner.Refused.class, () -> Runner.build(new String[] {"SecondaryCurrentDensityPorous", "pce1.CorrModel=NoCorr"})).getMessage();
        assertTrue(setting.contains("valid: minput_temperature, epsl, fl, IonicCorrModel"), setting);
        // None is refused; the valid choices keep the order Bruggeman, userdef, NoCorr.
        String choice = assertThrows(Runner.Refused.class, () -> Runner.build(new String[] {"SecondaryCurrentDensityPorous", "pce1.IonicCorrModel=None"})).getMessage();
        assertTrue(choice.contains("valid: Bruggeman, userdef, NoCorr"), choice);
    }
}
