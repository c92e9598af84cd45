/*
 * Builds battery and current-distribution interfaces and checks the constraints, equations,
 * variables, settings and features that the dispatcher reports for the electrode and electrolyte
 * features. Each check is a substring match in one section, so the expected texts copy the
 * reported formatting, parentheses included. In a 2D model, boundaries are dim 1 and domains dim
 * 2; in a 1D model, boundaries are dim 0.
 */
package com.zentaria.bfc.electrode;

import com.zentaria.applapi.Dispatcher;
import com.zentaria.bfc.Interfaces;
import org.junit.jupiter.api.Test;

import static com.zentaria.bfc.Interfaces.assertHas;
import static com.zentaria.bfc.Interfaces.assertLacks;

/** The electrode and electrolyte features, through the interfaces that list them. */
class ElectrodeFeaturesTest {
    @Test
    void electrolyteBoundaryConditionsAndSources() {
        Dispatcher.Report report = Interfaces.build("LithiumIonBatteryIonic", 2, "Transient");
        assertHas(report, "constraints", "phil = 0 (on dim 1) [shape 2, feature gnd1");
        // The SpeciesFeature constraint lies on dim 1, which is 2 - 1 for this 2D model.
        assertHas(report, "constraints", "cl-lib.clbnd = 0 (on dim 1)");
        assertHas(report, "constraints", "phil-lib.philbnd = 0 (on dim 1)");
        assertHas(report, "equations", "test(cl)*lib.Nl (on dim 1)");
        // Rlsrc starts at "0" from setDefaultScales, so a new source adds nothing until the user
        // sets it.
        assertHas(report, "settings", "rs1: Rlsrc = 0");
        // The source term test(cl)*Rlsrc lies on dim 2, the full dimension returned by
        // getSpatialDims.
        assertHas(report, "equations", "test(cl)*lib.Rlsrc (on dim 2)");
    }

    @Test
    void electrodeBoundaryConditions() {
        Dispatcher.Report report = Interfaces.build("LithiumIonBatteryElectronic", 1, "Transient");
        // The model is 1D, so the ground boundary is a point, dim 0.
        assertHas(report, "constraints", "phis = 0 (on dim 0) [shape 1, feature egnd1");
        assertHas(report, "equations", "ode Terminal: liion.phis0_1: liion.Itot_1 = 0");
        assertHas(report, "settings", "epow1: ElectrodePowerType = TotalPower");
        assertHas(report, "equations", "-liion.Pts_1 = 0");
        assertHas(report, "settings", "ecd1: nis_type = NormalElectrodeCurrentDensity");
    }

    /** The total-current condition, set by the user, couples the boundary potential through the integral of the current; the default fixed potential does not. */
    @Test
    void totalCurrentCouplesTheBoundaryPotentialThroughTheCurrentIntegral() {
        // The ODE text is built once and checked absent, then present, so both assertions test
        // exactly the same string.
        String ode = "ode Boundary_interface: piec-l.phisext_1: piec-l.imInt_1-(piec-l.Itl_1) = 0";
        assertLacks(Interfaces.build("SecondaryCurrentDensityIonic", 2, "Stationary"), "equations", ode);
        // The setting uses the TAG.SETTING=VALUE form; without it the default condition applies.
        Dispatcher.Report total = Interfaces.build("SecondaryCurrentDensityIonic", 2, "Stationary", "eebii1.BoundaryCondition=TotalCurrent");
        assertHas(total, "equations", ode);
        assertHas(total, "variables", "piec-l.imInt_1 = piec-l.inteebii1((piec-l.itot)*(piec-l.dvolfactor))");
        assertHas(total, "initial values", "piec-l.phisext_1 = piec-l.phisext0init_1 (on global)");
        assertHas(total, "couplings", "function root.piec-l.inteebii1, piec-l.inteebii1");
    }

    /** The reaction current enters the electrolyte and leaves the electrode: the electrode side's inward normal current is minus itot. */
    @Test
    void boundaryNormalCurrentTakesTheSignOfItsSide() {
        // On the electrolyte side the normal current equals itot.
        assertHas(Interfaces.build("SecondaryCurrentDensityIonic", 2, "Stationary"), "variables", "piec-l.nil = piec-l.itot (on dim 1)");
        // On the electrode side the same current is negated.
        assertHas(Interfaces.build("SecondaryCurrentDensityElectronic", 2, "Stationary"), "variables", "siec-2.nis = -(siec-2.itot) (on dim 1)");
    }

    /** The charge balances of the secondary domain features read the current Il and the sources Qli and Qsi, which the features define. */
    @Test
    void secondaryDomainsDefineTheCurrentAndSourcesTheirBalancesRead() {
        Dispatcher.Report porous = Interfaces.build("SecondaryCurrentDensityPorous", 2, "Stationary");
        // The porous form writes Qli unparenthesised, while the ionic form below writes
        // (piec-l.Qli); each is matched literally.
        assertHas(porous, "equations", "dot(siec_3.Il,{d(test(phil),x),d(test(phil),y)})+siec_3.Qli*test(phil)");
        assertHas(porous, "equations", "siec_3.Qsi*test(phis)");
        assertHas(porous, "variables", "siec_3.Il = siec_3.il (on dim 2)");
        // Both sources default to 0, so the balances read them without any user input.
        assertHas(porous, "variables", "siec_3.Qli = 0 (on dim 2)");
        assertHas(porous, "variables", "siec_3.Qsi = 0 (on dim 2)");
        Dispatcher.Report ionic = Interfaces.build("SecondaryCurrentDensityIonic", 2, "Stationary");
        assertHas(ionic, "equations", "dot(piec-l.Il,{d(test(phil),x),d(test(phil),y)})+(piec-l.Qli)*test(phil)");
        assertHas(ionic, "variables", "piec-l.Il = piec-l.il (on dim 2)");
        assertHas(ionic, "variables", "piec-l.Qli = 0 (on dim 2)");
    }

    @Test
    void electrolytePotentialIsPerturbedOnlyInFrequencyStudies() {
        assertHas(Interfaces.build("SecondaryCurrentDensityIonic", 2, "Frequency"), "variables", "piec-l.philbnd = linper(piec-l.deltaphil)");
        // Any variable line containing linper fails this assertion, not just philbnd.
        assertLacks(Interfaces.build("SecondaryCurrentDensityIonic", 2, "Stationary"), "variables", "linper");
    }

    @Test
    void doubleLayerUsesTheExternalPotentialWithoutAnElectronicPhase() {
        Dispatcher.Report ionic = Interfaces.build("TertiaryCurrentDistributionNernstPlanckIonic", 2, "Transient");
        assertHas(ionic, "variables", "tcdee.idl = d(tcdee.phisext-phil,t)*tcdee.Cdl (on dim 1)");
        // The ionic interface has no electronic phase, so no equation may test phis.
        assertLacks(ionic, "equations", "test(phis)");
        // With an electronic phase, the double layer uses phis instead of the external potential;
        // dim 2 is the boundary dimension of this 3D model.
        assertHas(Interfaces.build("BatteryBinaryElectrolytePorous", 3, "Transient"), "variables", "liion2.idl = d(phis-phil,t)*liion2.Cdl (on dim 2)");
    }

    @Test
    void reactionsLieOnDomainsWhenPorousAndOnBoundariesOtherwise() {
        Dispatcher.Report porous = Interfaces.build("LithiumIonBatteryPorous", 2, "Transient");
        // The porous reaction lies on dim [2], the full dimension of the 2D model.
        assertHas(porous, "features", "per1 PorousElectrodeReaction [com.zentaria.bfc.electrochemistry2.PorousElectrodeReaction] dim [2]");
        assertHas(porous, "variables", "liion2.ivdl = d(phis-phil,t)*liion2.av_dl*liion2.Cdl (on dim 2)");
        Dispatcher.Report boundary = Interfaces.build("SecondaryCurrentDensityIonic", 2, "Transient");
        // The boundary reaction lies on dim [1], one below.
        assertHas(boundary, "features", "er1 ElectrodeReaction [com.zentaria.bfc.electrode.ElectrodeDomainFeature] dim [1]");
        assertHas(boundary, "equations", "(piec-l.ay_er1)*test(phil) (on dim 1)");
    }
}
