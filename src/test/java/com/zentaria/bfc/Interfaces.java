/*
 * Test helpers: build resolves the ID to a BfcApplModeID, creates the mode and passes it to
 * Dispatcher.build with the dimension, study and settings. assertHas and assertLacks then search
 * one named section of the returned report by substring.
 */
package com.zentaria.bfc;

import com.zentaria.applapi.Dispatcher;
import com.zentaria.applapi.ModelContext;
import com.zentaria.bfc.util.BfcApplModeCreator;
import com.zentaria.bfc.util.BfcApplModeID;
import com.zentaria.model.analysis.ComAnalysisID;

import java.util.Arrays;
import java.util.List;

import static org.junit.jupiter.api.Assertions.assertTrue;

/** Builds an interface as the host does: through the creator, then the dispatcher. */
public final class Interfaces {
    private Interfaces() { }

    /** settings: the user's TAG.SETTING=VALUE values. */
    public static Dispatcher.Report build(String id, int sdim, String study, String... settings) {
        // valueOf throws for an unknown ID or study name, so a misspelt name fails the test before
        // the dispatcher runs.
        BfcApplModeID mode = BfcApplModeID.valueOf(id);
        return Dispatcher.build((ModelContext) new BfcApplModeCreator().create(mode), mode, sdim, ComAnalysisID.valueOf(study), Arrays.asList(settings));
    }

    public static void assertHas(Dispatcher.Report report, String section, String text) {
        List<String> lines = report.get(section);
        // The match is by substring, so a short expected text can pass on a longer line; the
        // message prints the whole section.
        assertTrue(lines.stream().anyMatch(l -> l.contains(text)), section + " lacks " + text + ": " + lines);
    }

    public static void assertLacks(Dispatcher.Report report, String section, String text) {
        List<String> lines = report.get(section);
        assertTrue(lines.stream().noneMatch(l -> l.contains(text)), section + " has " + text + ": " + lines);
    }
}
