/*
 * Builds the lithium and binary porous interfaces and checks the report for the displayed
 * equation, fields, initial salt concentration and the diffusion-correction settings.
 */
package com.zentaria.bfc.electrochem.modes2;

import com.zentaria.applapi.Dispatcher;
import com.zentaria.bfc.Interfaces;
import org.junit.jupiter.api.Test;

import static com.zentaria.bfc.Interfaces.assertHas;
import static com.zentaria.bfc.Interfaces.assertLacks;

/** The binary-electrolyte modes and the porous electrode and diffusion correction they rest on. */
class BinaryElectrolyteTest {
    @Test
    void porousElectrodeShowsTheLithiumFormAndItsBinarySubclassTheBinaryForm() {
        Dispatcher.Report lithium = Interfaces.build("LithiumIonBatteryPorous", 2, "Stationary");
        // The lithium form (isPorous false) shows the factor 1 - t+ and must lack the cl/c0
        // fraction.
        assertHas(lithium, "equation display", "\\left( 1 - t_{\\textrm{+}}\\right)");
        assertLacks(lithium, "equation display", "\\frac { c_{\\textrm{l} } } { c_0 }");
        Dispatcher.Report binary = Interfaces.build("BatteryBinaryElectrolytePorous", 2, "Stationary");
        // The binary subclass shows t+ plus cl/c0 instead and keeps the electronic potential and
        // concentration fields.
        assertHas(binary, "equation display", "\\left(t_{\\textrm{+}}+ \\frac { c_{\\textrm{l}");
        assertHas(binary, "fields", "ELECTRICPOTENTIALELECTRONICPHASE: phis");
        assertHas(binary, "fields", "CONCENTRATION: cl");
    }

    @Test
    void binaryIonicListSetsTheInitialSaltConcentration() {
        assertHas(Interfaces.build("BatteryBinaryElectrolyteIonic", 1, "Transient"), "initial values", "cl = 2000[mol/m^3]");
    }

    @Test
    void diffusionCorrectionDefaultsToNoneAndShowsItsFactorOnlyWhenUserDefined() {
        Dispatcher.Report report = Interfaces.build("TertiaryCurrentDistributionNernstPlanckPorous", 2, "Stationary");
        // These are the defaults from DiffusionCorrection: NoCorr, with the choice rows in the
        // order Bruggeman, userdef, NoCorr.
        assertHas(report, "settings", "DiffusionCorrModel = NoCorr  choices [Bruggeman, userdef, NoCorr]");
        assertHas(report, "settings", "fDl = 1  when DiffusionCorrModel in [userdef]");
        // The variable lies on dim 2, the full dimension of this 2D model.
        assertHas(report, "variables", "tcdee.fDl = 1 (on dim 2)");
    }
}
