package com.zentaria.applapi;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

class RunnerTest {
    /** What the host refuses names what is valid: the registered IDs, the studies the interface offers, the dimensions. */
    @Test
    void refusesUnknownIdStudyNotOfferedAndDimensionOutOfRange() {
        String unknown = assertThrows(Runner.Refused.class, () -> Runner.build(new String[] {"NoSuchInterface"})).getMessage();
        assertTrue(unknown.contains("LeadAcidBatteryElectronic"), unknown);
        String study = assertThrows(Runner.Refused.class, () -> Runner.build(new String[] {"LithiumIonBatteryIonic", "2", "Frequency"})).getMessage();
        assertTrue(study.contains("[Stationary, Transient]"), study);
        String sdim = assertThrows(Runner.Refused.class, () -> Runner.build(new String[] {"LithiumIonBatteryIonic", "4"})).getMessage();
        assertTrue(sdim.contains("1, 2, 3"), sdim);
    }
}
