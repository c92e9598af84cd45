/*
 * Defines two enum catalogues: Res, whose constants each hold one or two strings, and Var, whose
 * constants hold a description plus an optional symbol, physical quantity and shape. Each enum's
 * constructor hands the constant and its arguments to the object returned by DataBase.getDataBase.
 * Java builds enum constants in declaration order during class initialization, so all of those add
 * calls run the first time each enum class is initialized. The accessor methods on both enums keep
 * no state of their own and pass the constant to static DataBase getters, so their answers depend
 * on the data handed over by the earlier add calls. BFCDB itself adds only two empty method bodies
 * to DataBase.
 */
package com.zentaria.bfc.util;

import com.zentaria.applapi.variables.VariableShape;
import com.zentaria.model.applapi.DataBase;
import com.zentaria.model.applapi.ResourceDataBase;
import com.zentaria.model.applapi.VariableDataBase;
import com.zentaria.model.internal.physics.IPhysicalQuantity;
import com.zentaria.model.internal.physics.PhysicalQuantityID;
import com.zentaria.model.param.ParamSpec;
import com.zentaria.util.methods.BaseDimensions;

/**
 * Subclass of DataBase whose own instance methods are both empty. The substance lives in the
 * nested Res and Var enums, which reach DataBase only through its static methods, never through a
 * BFCDB instance.
 */
public class BFCDB extends DataBase {
    /**
     * Empty body, so calling reset on a BFCDB runs no code defined in this class. Nothing here
     * touches the entries passed to DataBase by the Res and Var constructors, which are tied to
     * enum initialization rather than to an instance.
     */
    public void reset() {
    }

    /**
     * Empty hook, so any step DataBase runs through initHook contributes nothing for BFCDB.
     * Per-instance setup has to be placed here, because the enum constructors below run once per
     * constant during class initialization, not once per instance.
     */
    protected void initHook() {
    }

    /**
     * Catalogue of named items, each built from one or two strings. The first is a readable label
     * with underscores in place of spaces; where a second is given, it is a short tag, mostly
     * lowercase, though CTE and Leg contain capitals. The strings are not unique: Electrolyte and
     * ElectrolyteConduction pass the identical pair "Electrolyte", "ice", and so do
     * ElectricCorrModel and IonicCorrModel with "Effective_conductivity_correction", "ecc".
     * Anything that must tell such entries apart has to use the enum constant, not its strings.
     */
    public static enum Res implements ResourceDataBase {
        /**
         * Only one string here, so this constant has no second tag. What shortName yields for
         * single-string constants is decided inside DataBase.
         */
        ACImpedanceAnalysisSettings("AC_impedance_analysis_settings"),
        ACImpedanceStationary("AC_impedance_stationary", "acis"),
        ACImpedanceTransient("AC_impedance_time_dependent", "acit"),
        AdditionalSources("Additional_sources", "as"),
        AnodicTafelEquation("Anodic_Tafel_equation", "ate"),
        ATEgroup("ATEgroup", "ag"),
        AverageCurrentDensity("Average_current_density"),
        AveragePowerDensity("Average_power_density"),
        ActiveSpecificSurfaceArea("Active_specific_surface_area", "assa"),
        BatBegroup("BatBegroup", "bg"),
        BatteryInterfaces("Battery_interfaces", "bif"),
        BoundaryCondition("Boundary_condition", "bc"),
        Bruggeman("Bruggeman", "b"),
        BVgroup("BVgroup", "bvg"),
        ButlerVolmer("Butler_Volmer", "bv"),
        BoundaryCurrentSource("Boundary_current_source", "bcs"),
        /**
         * Shares its label with ElectrolyteElectrodeDomainInterface further down and differs only
         * in the tag, "bei" against "eei". The next line relates in the same way to
         * ElectrolyteElectrodeBoundaryInterface, with "bebi" against "eei".
         */
        BFCElectrolyteElectrodeDomainInterface("Electrolyte_electrode_domain_interface", "bei"),
        BFCElectrolyteElectrodeBoundaryInterface("Electrolyte_electrode_boundary_interface", "bebi"),
        CathodicTafelEquation("Cathodic_Tafel_equation", "cte"),
        CTEgroup("CTEgroup", "CTE"),
        CubicRoot("Cubic_root_sequence"),
        CurrentConservation("Current_conservation", "cucn"),
        Coefficient("Coefficient", "cf"),
        ConcentrationElectrolyteSalt("Electrolyte_salt_concentration", "esc"),
        ConcentrationDependentKinetics("Concentration_dependent_kinetics"),
        Concentration("Concentration", "ct"),
        CouplingReaction("Coupling_reaction", "cr"),
        Current("Current"),
        CurrentSource("Current_source", "cs"),
        Cylinders("Cylinders", "cl"),
        DiffusionCorrModel("Diffusion"),
        DischargeOrRest("Discharge_or_rest", "dor"),
        Distribution("Distribution"),
        Distrgroup("Distribution_group"),
        DoubleLayerOption("Double_layer_option", "dlp"),
        DoubleLayerCapacitance("Double_layer_capacitance", "dlc"),
        EeqType("Eeq_type"),
        EffectiveTransportParameterCorrection("Effective_transport_parameter_correction"),
        ElectrodeKinetics("Kinetics_expression_type", "ekt"),
        ElectrodeKineticsName("Electrode_kinetics", "ekn"),
        /**
         * Four constants carry the label "Electrode_reaction": ElectrodeReaction, this one,
         * ElectrodeBoundaryInterfaceElectrodeReaction and InternalElectrodeReaction.
         * ElectrodeReaction and ElectrodeBoundaryInterfaceElectrodeReaction also share the tag
         * "er", so only the constant itself separates them.
         */
        ElectrodeReaction("Electrode_reaction", "er"),
        ElectronicElectrodeReaction("Electrode_reaction", "eer"),
        Electronic("Electronic", "e"),
        Electrochemistry("Electrochemistry", "ech"),
        ElectrodePotential("Electrode_potential", "elpot"),
        ElectricConductivity("Electrical_conductivity", "ec"),
        ElectricInsulation("Electric_insulation", "ein"),
        ElectricPotential("Electric_potential", "pot"),
        ElectricField("Electric_field", "efbc"),
        ElectricGround("Electric_ground", "egnd"),
        ElectronicCurrentType("Electrode_terminal_type", "ett"),
        /**
         * ElectricCurrent and ElectrodeCurrent both carry the label "Electrode_current" and differ
         * only by tag, "et" against "ec". The tag "ec" is also used by ElectricConductivity above.
         */
        ElectricCurrent("Electrode_current", "et"),
        ElectricPotentialIonicPhase("Electrolyte_potential"),
        ElectricPotentialElectronicPhase("Electric_potential"),
        Electrode("Electrode", "ece"),
        ElectrodeCurrent("Electrode_current", "ec"),
        ElectrodeCurrentConduction("Electrode_electronic_conductor", "ecc"),
        ElectrodeCurrentSource("Electrode_current_source", "ecs"),
        ElectrodeBoundaryInterfaceElectrodeReaction("Electrode_reaction", "er"),
        ElectrodeMaterial("Electrode_material"),
        ElectrodeNormalCurrentDensity("Electrode_current_density", "ecd"),
        ElectrodePower("Electrode_power", "epow"),
        ElectrodePowerType("Electrode_power_condition_type", "ept"),
        ElectrodeProperties("Electrode_properties", "ep"),
        Electrolyte("Electrolyte", "ice"),
        ElectrolyteConductivity("Electrolyte_conductivity", "ionc"),
        ElectrolyteCurrent("Electrolyte_current", "ic"),
        ElectrolytePotential("Electrolyte_potential", "eip"),
        ElectrolyteProperties("Electrolyte_properties", "elp"),
        ElectrolyteVolumeFraction("Electrolyte_volume_fraction", "evf"),
        ElectrolyteSaltDiffusivity("Electrolyte_salt_diffusivity", "esd"),
        ElectrolyteCurrentSource("Electrolyte_current_source", "ics"),
        ElectrolyteConduction("Electrolyte", "ice"),
        ElectrolyteElectrodeDomainInterface("Electrolyte_electrode_domain_interface", "eei"),
        ElectrolyteMaterial("Electrolyte_material"),
        ElectrolyteNormalCurrentDensity("Electrolyte_current_density", "icd"),
        /**
         * Unlike its neighbours, this label is written in camel case without underscores. Its tag
         * "evf1" keeps it apart from the "evf" of ElectrolyteVolumeFraction.
         */
        ElectrodeVolumeFraction("ElectrodeVolumeFraction", "evf1"),
        /**
         * ElectrolyteCorrectionFactor and ElectrodeCorrectionFactor share the label
         * "Correction_factor" and differ only by the tags "coff1" and "coff2".
         */
        ElectrolyteCorrectionFactor("Correction_factor", "coff1"),
        ElectrodeCorrectionFactor("Correction_factor", "coff2"),
        ElectrodeKineticsStatus("Electrode_kinetics_status", "eks"),
        /**
         * ElectricCorrModel and IonicCorrModel pass identical arguments, and their tag "ecc" is
         * also carried by ElectrodeCurrentConduction.
         */
        ElectricCorrModel("Effective_conductivity_correction", "ecc"),
        ElectrolyteElectrodeBoundaryInterface("Electrolyte_electrode_boundary_interface", "eei"),
        EquilibriumPotential("Equilibrium_potential", "ep"),
        ExplicitDistr("Explict_distribution", "ed"),
        ExternalCurrentDensity("External_current_density", "ecd"),
        Flux("Flux", "flx"),
        Flakes("Flakes", "flk"),
        Ground("Ground", "gnd"),
        HelpVariableName("Help_variable_name", "hvn"),
        IonicCorrModel("Effective_conductivity_correction", "ecc"),
        InsertionReaction("Insertion_reaction", "ir"),
        /**
         * Labels may contain characters other than letters and underscores: a slash here,
         * parentheses in LineCurrentOutOfPlane and SoluteH2O, and a hyphen in outofplane. Code
         * that parses labels cannot assume an identifier-like form.
         */
        InsulationSymmetry("Insulation_/_symmetry", "is"),
        Insulation("Insulation", "ins"),
        IntercalationOption("Intercalation_option", "io"),
        IntercalatingParticles("Intercalating_particles", "ip"),
        IonicCurrentType("Electrolyte_current_type", "itt"),
        InfiniteElementsIonic("Infinite_elements_electrolyte", "infi"),
        InfiniteElementsElectronic("Infinite_elements_electrode", "infe"),
        InfiniteElement("Infinite_elements", "ie"),
        InternalElectrodeReaction("Electrode_reaction", "ier"),
        CurrentDensityVector("Current_density_vector", "cdv"),
        LeadAcidInsertionCharge("Lead_acid_battery_charge", "lcic"),
        LeadAcidInsertionDischarge("Lead_acid_battery_discharge", "lcid"),
        LeadAcidBattery("Lead_acid_battery", "leadbat"),
        LeadAcidChargeGroup("Lead_acid_charge_group", "lag"),
        LeadAcidDischargeGroup("Lead_acid_discharge_group", "ladg"),
        LineCurrentOutOfPlane("Line_current_(out_of_plane)", "lco"),
        Linear("Linear"),
        /**
         * Constant names follow no single casing scheme (linearizedRes, nis_type, outofplane,
         * userdef, useSweep). Java refers to them exactly as written, so renaming one changes
         * every reference and every result of Enum.name or valueOf for it.
         */
        linearizedRes("Linearized_resistivity", "ltr"),
        linearizedResSigma("Linearized_resistivity_sigma", "lss"),
        LinButlerVolmer("Linearized_Butler_Volmer", "lbv"),
        LithiumInsertion("Lithium_insertion", "lsr"),
        LithiumMetal("Lithium_metal", "lm"),
        LiIonGroup("Lithum_insertion", "ls"),
        LBVgroup("LBVgroup", "lbv"),
        MaterialOption("Material_option"),
        MetalDepositionDissolution("Metal_deposition_dissolution", "mdd"),
        MeanSurfaceAveragedVelocityExpression("Mean_surface_averaged_velocity_expression"),
        Migration("Migration", "mi"),
        NegativePorousElectrode("Negative_porous_electrode", "npe"),
        NegativeElectrodeMainReaction("Negative_electrode_main_reaction", "nemr"),
        NoCorr("No_correction", "nc"),
        NoDoubleLayerEffect("No_double_layer_effect", "ndle"),
        NoType("No_type", "nt"),
        /**
         * nis_type and nil_type share the label "Type". Their tags "nis" and "nil" are the same
         * text as the names of the Var constants nis and nil.
         */
        nis_type("Type", "nis"),
        nil_type("Type", "nil"),
        NormalElectrolyteCurrentDensity("Inward_electrolyte_current_density", "nicd"),
        NormalElectrodeCurrentDensity("Inward_electrode_current_density", "necd"),
        NonIntercalatingParticles("Non_intercalating_particles", "nip"),
        NormalCurrentDensity("Normal_current_density", "ncd"),
        NoFlux("No_flux", "nf"),
        NonLeadAcidGroup("NonLeadAcidGroup", "Leg"),
        outofplane("Out-of_plane_vector"),
        /**
         * The label "Electric_potential" is used by four constants: ElectricPotential with "pot",
         * ElectricPotentialElectronicPhase with no tag, this one with "op", and
         * PorousElectronicPotential with "pep".
         */
        Option("Electric_potential", "op"),
        ParticleIntercalation("Particle_intercalation", "pi"),
        ParticleMaterial("Particle_material"),
        ParticleType("Particle_type", "pt"),
        Porosity("Porosity", "ps"),
        PorousMatrixDoubleLayerCapacitance("Porous_matrix_double_layer_capacitance", "pdl"),
        PorousElectrode("Porous_electrode", "pce"),
        PorousElectrodeReaction("Porous_electrode_reaction", "per"),
        PorousElectrodeElectrodeInterface("Porous_electrode_electrode_interface", "peeint"),
        PorousIonicCurrentConduction("Electrolyte_current_conduction", "icc"),
        /**
         * PorousIonicCurrentConduction and this constant both carry the tag "icc" while having
         * different labels.
         */
        PorousElectronicCurrentConduction("Electrode_current_conduction", "icc"),
        PorousElectronicPotential("Electric_potential", "pep"),
        PorousElectronicGround("Electric_ground", "eg"),
        PorousMatrixAdsorptionDesorptionReaction("Porous_matrix_adsorption_desorption_reaction", "pmadr"),
        PortSweepSettings("Port_sweep_settings"),
        PositiveElectrodeMainReaction("Positive_electrode_main_reaction", "pemr"),
        PositivePorousElectrode("Positive_porous_electrode", "ppe"),
        /**
         * This constant and WaterElectrolysisGassing share the label "Water_electrolysis_gassing"
         * and differ by tag, "pweg" against "weg".
         */
        PositiveWaterElectrolysisGassing("Water_electrolysis_gassing", "pweg"),
        ReactionSource("Reaction_source", "rs"),
        Reservoir("Reservoir", "rev"),
        SCDElectrolyteElectrodeBoundaryInterface("Electrolyte_electrode_boundary_interface", "eebii"),
        SCDElectrodeElectrolyteBoundaryInterface("Electrode_electrolyte_boundary_interface", "eebie"),
        Separator("Separator", "sep"),
        Settings("Settings"),
        SolidParticleDiscretization("Solid_particle_discretization"),
        SolidPhaseParameters("Solid_phase_parameters"),
        SolveFor("Solve_for"),
        SoluteH2O("Solute(H_2O)"),
        SpeciesProperties("Species_properties"),
        SpeciesTransport("Species_transport"),
        Spheres("Spheres", "sp"),
        SquareRoot("Square_root_sequence", "sr"),
        StoichiometricCoefficients("Stoichiometric_coefficients", "sc"),
        StoichiometricGroup("Stoichiometric_group", "sg"),
        Symmetry("Symmetry", "sym"),
        TransportNumber("Transport_number"),
        Terminal("Terminal", "term"),
        TotalCurrent("Total_current", "tc"),
        TotalPower("Total_power", "tp"),
        TerminalName("Terminal_name"),
        TerminalType("Terminal_type"),
        TACgroup("TACgroup"),
        userdef("User_defined", "ud"),
        useSweep("Activate_port_sweep"),
        UserDefEeqGroup("UserDefEeqGroup"),
        VolumeFractions("Volume_fractions"),
        WithDoubleLayerEffect("With_double_layer_effect", "wdle"),
        /**
         * The semicolon after the last constant is required because the enum body continues with a
         * constructor and methods.
         */
        WaterElectrolysisGassing("Water_electrolysis_gassing", "weg");
 
        /**
         * Runs once for each constant, in declaration order, while Res is being initialized. The
         * varargs array holds one or two strings and is passed as is, with the constant, to add on
         * whatever DataBase.getDataBase(this) returns. That object therefore has to be reachable
         * already during Res initialization.
         */
        Res(String... resourceNames) {
            DataBase.getDataBase(this).add(this, resourceNames);
        }
 
        /**
         * The enum declares no fields, so the text comes entirely from DataBase.getDescr given
         * this constant.
         */
        public String descr() {
            return DataBase.getDescr(this);
        }
 
        /**
         * Same delegation as descr, through DataBase.getShortName. Constants built with a single
         * string are passed to it the same way, and how it answers for them is settled in
         * DataBase.
         */
        public String shortName() {
            return DataBase.getShortName(this);
        }
    }

    /**
     * Catalogue of model quantities. Every constant starts with a description string, and the
     * remaining arguments vary in count, type and order: a LaTeX symbol, a PhysicalQuantityID or a
     * BaseDimensions built from unit strings, and a VariableShape. Java literals double each
     * backslash, so "\\alpha" in source is the runtime text \alpha.
     */
    public static enum Var implements VariableDataBase {
        /**
         * Where no predefined PhysicalQuantityID is named, BaseDimensions.fromUnits receives an
         * array of unit factors instead. Here the array holds the single factor K^-1, a per-kelvin
         * dimension.
         */
        alpha("Resistivity_temperature_coefficient", "\\alpha", BaseDimensions.fromUnits(new String[]{"K^-1"})),
        alpha_O2("Transfer_coefficient", "\\alpha_{\\textrm{O2}}", PhysicalQuantityID.DIMENSIONLESS),
        alpha_H2("Transfer_coefficient", "\\alpha_{\\textrm{H2}}", PhysicalQuantityID.DIMENSIONLESS),
        alphaa("Anodic_transfer_coefficient", "\\alpha_{\\textrm{a}}", PhysicalQuantityID.DIMENSIONLESS),
        alphac("Cathodic_transfer_coefficient", "\\alpha_{\\textrm{c}}", PhysicalQuantityID.DIMENSIONLESS),
        /**
         * alphaa_l, alphaa_liion and alphaa_Lead pass exactly the same arguments as alphaa, and
         * alphaa_b does too, so only the constant name tells them apart. alphac_b differs from
         * alphac only in its symbol, written \alpha_c without \textrm.
         */
        alphaa_b("Anodic_transfer_coefficient", "\\alpha_{\\textrm{a}}", PhysicalQuantityID.DIMENSIONLESS),
        alphac_b("Cathodic_transfer_coefficient", "\\alpha_c", PhysicalQuantityID.DIMENSIONLESS),
        alphaa_l("Anodic_transfer_coefficient", "\\alpha_{\\textrm{a}}", PhysicalQuantityID.DIMENSIONLESS),
        alphac_l("Cathodic_transfer_coefficient", "\\alpha_{\\textrm{c}}", PhysicalQuantityID.DIMENSIONLESS),
        alphaa_liion("Anodic_transfer_coefficient", "\\alpha_{\\textrm{a}}", PhysicalQuantityID.DIMENSIONLESS),
        alphac_liion("Cathodic_transfer_coefficient", "\\alpha_{\\textrm{c}}", PhysicalQuantityID.DIMENSIONLESS),
        alphaa_Lead("Anodic_transfer_coefficient", "\\alpha_{\\textrm{a}}", PhysicalQuantityID.DIMENSIONLESS),
        alphac_Lead("Cathodic_transfer_coefficient", "\\alpha_{\\textrm{c}}", PhysicalQuantityID.DIMENSIONLESS),
        /**
         * The sign conditions, >0 for the anodic slope and <0 for the cathodic one, exist only in
         * the description text. Nothing in this enum checks them.
         */
        Aa("Anodic_Tafel_slope_(>0)", "A_{\\textrm{a}}", PhysicalQuantityID.ELECTRICPOTENTIAL),
        Ac("Cathodic_Tafel_slope_(<0)", "A_{\\textrm{c}}", PhysicalQuantityID.ELECTRICPOTENTIAL),
        Av("Active_specific_surface_area", "a_{\\textrm{v}}", PhysicalQuantityID.RECIPROCALLENGTH),
        Av_Lead("Active_specific_surface_area", "a_{\\textrm{v,lead}}", PhysicalQuantityID.RECIPROCALLENGTH),
        av_dl("Double_layer_area", "a_{\\textrm{v,dl}}", PhysicalQuantityID.RECIPROCALLENGTH),
        beta("Exponent_on_cl", "\\beta", PhysicalQuantityID.DIMENSIONLESS),
        c0("Solvent_concentration", "c_0", PhysicalQuantityID.CONCENTRATION),
        CO("Oxidized_species_expression", "C_{\\textrm{O}}", PhysicalQuantityID.DIMENSIONLESS),
        CR("Reduced_species_expression", "C_{\\textrm{R}}", PhysicalQuantityID.DIMENSIONLESS),
        c0_ref("Solvent_reference_concentration", "c_{0\\textrm{,ref}}", PhysicalQuantityID.CONCENTRATION),
        cs_surface("Insertion_particle_concentration_surface", "cs_{\\textrm{surf}}", PhysicalQuantityID.CONCENTRATION),
        cs_center("Insertion_particle_concentration_center", "cs_{\\textrm{center}}", PhysicalQuantityID.CONCENTRATION),
        /**
         * cAtR and cAt0 repeat every argument of cs_surface and cs_center respectively.
         */
        cAtR("Insertion_particle_concentration_surface", "cs_{\\textrm{surf}}", PhysicalQuantityID.CONCENTRATION),
        cAt0("Insertion_particle_concentration_center", "cs_{\\textrm{center}}", PhysicalQuantityID.CONCENTRATION),
        Cdl("Electrical_double_layer_capacitance", "C_{\\textrm{dl}}", BaseDimensions.fromUnits(new String[]{"m^-2", "kg^-1", "s^4", "A^2", "m^-2"})),
        /**
         * Only a description is passed, with no symbol, quantity or shape; normJ and shape_type_nr
         * are also built from a single string.
         */
        cbf("Convective_boundary_flux"),
        /**
         * No symbol here: the PhysicalQuantityID directly follows the description, as it also does
         * for d, Ed, Itot, mbf and nDOF.
         */
        cEeqref("Reference_concentration", PhysicalQuantityID.CONCENTRATION),
        cl("Electrolyte_salt_concentration", "c_{\\textrm{l}}", PhysicalQuantityID.CONCENTRATION),
        cl_ref("Electrolyte_reference_concentration", "c_{\\textrm{l,ref}}", PhysicalQuantityID.CONCENTRATION),
        clbnd("Concentration_on_boundary", "c_{\\textrm{l,bnd}}", PhysicalQuantityID.CONCENTRATION),
        cs("Solid_phase_concentration", "c_{\\textrm{s}}", PhysicalQuantityID.CONCENTRATION),
        cs_ref("Intercalation_species_reference_concentration", "c_{\\textrm{s,ref}}", PhysicalQuantityID.CONCENTRATION),
        csmax("Maximum_species_concentration", "c_{\\textrm{s,max}}", PhysicalQuantityID.CONCENTRATION),
        csinit("Initial_species_concentration", "c_{\\textrm{s,init}}", PhysicalQuantityID.CONCENTRATION),
        d("Thickness", PhysicalQuantityID.LENGTH),
        deltais("Perturbation_amplitude", "\\Delta i_{\\textrm{s}}", PhysicalQuantityID.CURRENTDENSITY),
        deltaphi("Potential_drop_over_film", "\\Delta\\phi_{\\textrm{s,film}}", PhysicalQuantityID.ELECTRICPOTENTIAL),
        deltaphis("Perturbation_amplitude", "\\Delta \\phi_{\\textrm{s}}", PhysicalQuantityID.ELECTRICPOTENTIAL),
        deltaphil("Perturbation_amplitude", "\\Delta \\phi_{\\textrm{l}}", PhysicalQuantityID.ELECTRICPOTENTIAL),
        Dl("Electrolyte_salt_diffusivity", "D_{\\textrm{l}}", PhysicalQuantityID.DIFFUSION),
        Ds("Intercalation_diffusivity", "D_{\\textrm{s}}", PhysicalQuantityID.DIFFUSION),
        ds("Surface_thickness", "d_{\\textrm{s}}", PhysicalQuantityID.LENGTH),
        dA("Wire_cross_section_area", "\\Delta A", PhysicalQuantityID.AREA),
        /**
         * The unit factors kg·m^2·A^-1·s^-3 are the SI base form of the volt, so with K^-1
         * appended the dimension is volts per kelvin. dEeqdT0 repeats exactly the same arguments.
         */
        dEeqdT("Temperature_derivative_of_equilibrium_potential", "dE_{\\textrm{eq}}/dT", BaseDimensions.fromUnits(new String[]{"kg", "m^2", "A^-1", "s^-3", "K^-1"})),
        dEeqdT0("Temperature_derivative_of_equilibrium_potential", "dE_{\\textrm{eq}}/dT", BaseDimensions.fromUnits(new String[]{"kg", "m^2", "A^-1", "s^-3", "K^-1"})),
        dvolfactor("Differential_volume_factor", "dvol_{\\textrm{f}}", PhysicalQuantityID.DIMENSIONLESS),
        /**
         * E puts VariableShape.VECTOR right after the description, with no symbol, while amax on
         * the next line puts SCALAR last, after its BaseDimensions. The Object varargs let both
         * layouts compile, and any reading of position or type is left to add.
         */
        E("Electric_field", VariableShape.VECTOR, PhysicalQuantityID.ELECTRICFIELD),
        amax("Maximum_active_surface_area", "a_{\\textrm{max}}", BaseDimensions.fromUnits(new String[]{"m^-1"}), VariableShape.SCALAR),
        Ed("Explicit_distribution", PhysicalQuantityID.DIMENSIONLESS),
        El("Electrolyte_electric_field", VariableShape.VECTOR, PhysicalQuantityID.ELECTRICFIELD),
        Es("Electronic_electric_field", VariableShape.VECTOR, PhysicalQuantityID.ELECTRICFIELD),
        Eeq("Equilibrium_potential", "E_{\\textrm{eq}}", PhysicalQuantityID.ELECTRICPOTENTIAL),
        Eeq0("Equilibrium_potential_at_reference_temperature", "E_{0\\textrm{,ref}}", PhysicalQuantityID.ELECTRICPOTENTIAL),
        epsl("Electrolyte_volume_fraction", "\\epsilon_{\\textrm{l}}", PhysicalQuantityID.DIMENSIONLESS),
        /**
         * epsilon_0, epsilon_max and epsilon_sep give an explicit SCALAR after the quantity,
         * whereas epsl and epss above pass no shape at all.
         */
        epsilon_0("Porosity_at_zero_charge", "\\epsilon_0", PhysicalQuantityID.POROSITY, VariableShape.SCALAR),
        epsilon_max("Porosity_when_fully_charged", "\\epsilon_{\\textrm{max}}", PhysicalQuantityID.POROSITY, VariableShape.SCALAR),
        epsilon_sep("Porosity_in_separator", "\\epsilon_{\\textrm{sep}}", PhysicalQuantityID.POROSITY, VariableShape.SCALAR),
        epss("Electrode_volume_fraction", "\\epsilon_s", PhysicalQuantityID.DIMENSIONLESS),
        eta("overpotential", "\\eta", PhysicalQuantityID.ELECTRICPOTENTIAL),
        ex("Exponent_on_porosity_in_electrolyte", "\\textrm{ex}", PhysicalQuantityID.DIMENSIONLESS),
        exm("Exponent_on_porosity_in_electrode", "\\textrm{exm}", PhysicalQuantityID.DIMENSIONLESS),
        fl("Correction_factor", "f_{\\textrm{l}}", PhysicalQuantityID.DIMENSIONLESS),
        fmob("Correction_factor", "f_{\\textrm{mob}}", PhysicalQuantityID.DIMENSIONLESS),
        fs("Correction_factor", "f_{\\textrm{s}}", PhysicalQuantityID.DIMENSIONLESS),
        fcl("Activity_dependence", "\\frac{\\partial\\textrm{ln}f}{\\partial\\textrm{ln}c_{\\textrm{l}}}", PhysicalQuantityID.DIMENSIONLESS),
        fDl("Correction_factor", "f_{\\textrm{Dl}}", PhysicalQuantityID.DIMENSIONLESS),
        gamma("Exponent_on_cl(kinetics)", "\\gamma", PhysicalQuantityID.DIMENSIONLESS),
        i("Current_density", VariableShape.VECTOR, PhysicalQuantityID.CURRENTDENSITY),
        /**
         * The symbol literals for il, Itl, Its and Pts contain leading or trailing spaces, and
         * those spaces are part of the string as passed.
         */
        il("Electrolyte_current_density", " \\mathbf{i}_{\\textrm{l} } ", VariableShape.VECTOR, PhysicalQuantityID.CURRENTDENSITY),
        is("Electrode_current_density", "\\mathbf{i}_{\\textrm{s}}", VariableShape.VECTOR, PhysicalQuantityID.CURRENTDENSITY),
        isbnd("Electrode_current_density", "\\mathbf{i}_{\\textrm{s,bnd}}", VariableShape.VECTOR, PhysicalQuantityID.CURRENTDENSITY),
        ilbnd("Electrolyte_current_density", "\\mathbf{i}_{\\textrm{l,bnd}}", VariableShape.VECTOR, PhysicalQuantityID.CURRENTDENSITY),
        i0("Exchange_current_density", "i_0", PhysicalQuantityID.CURRENTDENSITY),
        i_O2("Exchange_current_density", "i_{\\textrm{O2}}", PhysicalQuantityID.CURRENTDENSITY),
        i_H2("Exchange_current_density", "i_{\\textrm{H2}}", PhysicalQuantityID.CURRENTDENSITY),
        i0_l("Exchange_current_density", "i_0", PhysicalQuantityID.CURRENTDENSITY),
        i0_a("Exchange_current_density", "i_0", PhysicalQuantityID.CURRENTDENSITY),
        i0_c("Exchange_current_density", "i_0", PhysicalQuantityID.CURRENTDENSITY),
        i0_ref("Reference_exchange_current_density", "i_{0\\textrm{,ref}}", PhysicalQuantityID.CURRENTDENSITY),
        idl("Double_layer_current_density", "i_{\\textrm{dl}}", PhysicalQuantityID.CURRENTDENSITY),
        iloc("Local_current_density", "i_{\\textrm{loc}}", PhysicalQuantityID.CURRENTDENSITY),
        im0("Local_current_density", "i_m", PhysicalQuantityID.CURRENTDENSITY),
        /**
         * im0 and imInt share the symbol i_m but differ in quantity, CURRENTDENSITY against
         * CURRENT, so the symbol alone does not fix the unit.
         */
        imInt("Boundary_integral_of_electrode_currents", "i_m", PhysicalQuantityID.CURRENT),
        ivdl("Double_layer_current_source", "i_{\\textrm{v,dl}}", PhysicalQuantityID.CURRENTSOURCE),
        ivGas("Electrolyte_current_density", "i_{\\textrm{v,gas}}", PhysicalQuantityID.CURRENTSOURCE),
        itot("Electrode_reaction_current_density", "i_{\\textrm{total}}", PhysicalQuantityID.CURRENTDENSITY),
        ivtot("Electrode_reaction_source", "i_{\\textrm{v,total}}", PhysicalQuantityID.CURRENTSOURCE),
        Il("Electrolyte_current_density_vector", "\\mathbf{I}_{\\textrm{l}}", VariableShape.VECTOR, PhysicalQuantityID.CURRENTDENSITY),
        Is("Electrode_current_density_vector", "\\mathbf{I}_{\\textrm{s}}", VariableShape.VECTOR, PhysicalQuantityID.CURRENTDENSITY),
        Itot("Total_current", PhysicalQuantityID.CURRENT),
        Itl("Total_current_electrolyte", " I_{\\textrm{l,total}}", PhysicalQuantityID.CURRENT),
        Ial("Average_current_density_electrolyte", "i_{\\textrm{l,average}}", PhysicalQuantityID.CURRENTDENSITY),
        Its("Total_current_electronic", " I_{\\textrm{s,total}}", PhysicalQuantityID.CURRENT),
        Ias("Average_current_density_electronic", "i_{\\textrm{s,average}}", PhysicalQuantityID.CURRENTDENSITY),
        Iast("Total_current_electronic", "I_{\\textrm{s,a,total}}", PhysicalQuantityID.CURRENT),
        Ialt("Total_current_electrolyte", "I_{\\textrm{i,a,total}}", PhysicalQuantityID.CURRENT),
        k("Rate_expression", "k", PhysicalQuantityID.MOLARFLUX),
        /**
         * The factors m and s^-1 give metres per second, a velocity dimension, rather than the
         * MOLARFLUX used by k just above.
         */
        k_a("Anodic_rate_constant", "k_{\\textrm{a}}", BaseDimensions.fromUnits(new String[]{"m", "s^-1"})),
        k_c("Cathodic_rate_constant", "k_{\\textrm{c}}", BaseDimensions.fromUnits(new String[]{"m", "s^-1"})),
        /**
         * Molar masses here and in McatPlus and M0 are given as kg·mol^-1 through BaseDimensions,
         * not as a PhysicalQuantityID.
         */
        ManMinus("Electrolyte_anion_molar_mass", "M_{\\textrm{An-}}", BaseDimensions.fromUnits(new String[]{"kg", "mol^-1"})),
        mbf("Migrative_boundary_flux", PhysicalQuantityID.MASSFLUX),
        McatPlus("Electrolyte_cation_molar_mass", "M_{\\textrm{Cat+}}", BaseDimensions.fromUnits(new String[]{"kg", "mol^-1"})),
        M0("Solvent_molar_mass", "M_0", BaseDimensions.fromUnits(new String[]{"kg", "mol^-1"})),
        nDOF("Number_of_degree_freedom", PhysicalQuantityID.DIMENSIONLESS),
        Nel("Number_of_elements", "N_{\\textrm{el}}", PhysicalQuantityID.DIMENSIONLESS),
        Nl("Salt_electrolyte_inward_flux", "N_{\\textrm{l}}", PhysicalQuantityID.MOLARFLUX),
        Nord("Element_order", "N_{\\textrm{ord}}", PhysicalQuantityID.DIMENSIONLESS),
        NormIl("Electrolyte_current_density_norm", "\\mathbf{i}_{\\textrm{l,norm}}", PhysicalQuantityID.CURRENTDENSITY),
        nil("Inward_electrolyte_current_density", "\\mathbf{i}_{n\\textrm{,l}}", PhysicalQuantityID.CURRENTDENSITY),
        nis("Inward_electrode_current_density", "\\mathbf{i}_{n\\textrm{,s}}", PhysicalQuantityID.CURRENTDENSITY),
        normJ("Current_density_norm"),
        NormIs("Electrode_current_density_norm", "\\mathbf{I}_{\\textrm{s,norm}}", PhysicalQuantityID.CURRENTDENSITY),
        nm("Number_of_participating_electrons", "n_m", PhysicalQuantityID.DIMENSIONLESS),
        phil0("Potential_value_electrolyte", "\\phi_{\\textrm{l}0}", PhysicalQuantityID.ELECTRICPOTENTIALIONICPHASE),
        phis0("Potential_value_electrode", "\\phi_{\\textrm{s}0}", PhysicalQuantityID.ELECTRICPOTENTIALELECTRONICPHASE),
        phis0init("Boundary_electric_potential_initial_value", "\\phi_{\\textrm{s,bnd,init}}", PhysicalQuantityID.ELECTRICPOTENTIALIONICPHASE),
        philbnd("Boundary_electrolyte_potential", "\\phi_{\\textrm{l,bnd}}", PhysicalQuantityID.ELECTRICPOTENTIALIONICPHASE),
        phisbnd("Boundary_electric_potential", "\\phi_{\\textrm{s,bnd}}", PhysicalQuantityID.ELECTRICPOTENTIALELECTRONICPHASE),
        phisext("External_electric_potential", "\\phi_{\\textrm{s,ext}}", PhysicalQuantityID.ELECTRICPOTENTIALIONICPHASE),
        phisext0("External_electric_potential", "\\phi_{\\textrm{s,ext}}", PhysicalQuantityID.ELECTRICPOTENTIALIONICPHASE),
        phisext0init("Boundary_electric_potential_initial_value", "\\phi_{\\textrm{s,ext}}", PhysicalQuantityID.ELECTRICPOTENTIALIONICPHASE),
        /**
         * phil passes a description and a symbol but no quantity, unlike the boundary and external
         * potentials around it. phis and Qrh below are built the same way.
         */
        phil("Electrolyte_potential", "\\phi_{\\textrm{l}}"),
        philext("External_electronic_potential", "\\phi_{\\textrm{l,ext}}", PhysicalQuantityID.ELECTRICPOTENTIALELECTRONICPHASE),
        philext0("External_electronic_potential", "\\phi_{\\textrm{l,ext}}", PhysicalQuantityID.ELECTRICPOTENTIALELECTRONICPHASE),
        philext0init("Boundary_electrolyte_potential_initial_value", "\\phi_{\\textrm{l,ext}}", PhysicalQuantityID.ELECTRICPOTENTIALELECTRONICPHASE),
        phis("Electronic_potential", "\\phi_{\\textrm{s}}"),
        phisgrnd("Electric_ground_potential", "\\phi_{\\textrm{s,grnd}}", PhysicalQuantityID.ELECTRICPOTENTIALELECTRONICPHASE),
        Pts("Total_power", " P_{\\textrm{total}}", PhysicalQuantityID.POWER),
        Pas("Average_power_density", "p_{\\textrm{average}}", PhysicalQuantityID.POWERFLOW),
        Past("Total_power", "P_{\\textrm{s,a,total}}", PhysicalQuantityID.POWER),
        Qrh("Resistive_losses", "Q_{\\textrm{rh}}"),
        Qsi("Current_source", "Q_{\\textrm{s}}", PhysicalQuantityID.CURRENTSOURCE),
        Qrev("Reversible_heat_flux", "Q_{\\textrm{rev}}", PhysicalQuantityID.HEATFLUX, VariableShape.SCALAR),
        Qrevv("Reversible_heat_source", "Q_{\\textrm{rev,v}}", PhysicalQuantityID.POWERDENSITY, VariableShape.SCALAR),
        Qirrev("Irreversible_heat_flux", "Q_{\\textrm{irrev}}", PhysicalQuantityID.HEATFLUX, VariableShape.SCALAR),
        Qirrevv("Irreversible_heat_source", "Q_{\\textrm{irrev,v}}", PhysicalQuantityID.POWERDENSITY, VariableShape.SCALAR),
        Qli("Current_source", "Q_{\\textrm{l}}", PhysicalQuantityID.CURRENTSOURCE),
        rho("Solution_density", "\\rho", PhysicalQuantityID.DENSITY),
        rho0("Reference_resistivity", "\\rho_0", PhysicalQuantityID.RESISTIVITY),
        rhoc("Empirical_parameter", "\\rho_{\\textrm{c}}", PhysicalQuantityID.DIMENSIONLESS),
        rhod("Empirical_parameter", "\\rho_{\\textrm{d}}", PhysicalQuantityID.DIMENSIONLESS),
        rhoPb("Density_of_x#Pb", "\\rho_{\\textrm{Pb}}", PhysicalQuantityID.DENSITY),
        rhoPbO2("Density_of_x#PbO2", "\\rho_{\\textrm{PbO2}}", PhysicalQuantityID.DENSITY),
        rhoPbSO4("Density_of_x#PbSO4", "\\rho_{\\textrm{PbSO4}}", PhysicalQuantityID.DENSITY),
        rp("Particle_mean_center_surface_distance", "r_{\\textrm{p}}", PhysicalQuantityID.LENGTH),
        Rfilm("Particle_film_resistance", "R_{\\textrm{film}}", PhysicalQuantityID.SURFACERESISTANCE),
        Rlsrc("Reaction_source", "R_{\\textrm{l,src}}", PhysicalQuantityID.REACTIONRATE),
        Reps("Reaction_source_porosity", BaseDimensions.fromUnits(new String[]{"s^-1"})),
        Rv_elchem("Reaction_source_electrochemistry_volume", "R_{\\textrm{v,elchem}}", PhysicalQuantityID.REACTIONRATE),
        Rs_elchem("Reaction_source_electrochemistry_surface", "R_{\\textrm{s,elchem}}", PhysicalQuantityID.MOLARFLUX),
        Rs_tot("Reaction_source_total_surface", "R_{\\textrm{s,total}}", PhysicalQuantityID.MOLARFLUX),
        Rv_tot("Reaction_source_total_volume", "R_{\\textrm{v,total}}", PhysicalQuantityID.REACTIONRATE),
        Rv_chem("Reaction_source_chemical_volume", "R_{\\textrm{v,chem}}", PhysicalQuantityID.REACTIONRATE),
        Rs_chem("Reaction_source_chemical_surface", "R_{\\textrm{s,chem}}", PhysicalQuantityID.MOLARFLUX),
        RLiTheta("Reaction_source", "R_{\\textrm{Li}\\theta}", PhysicalQuantityID.REACTIONRATE),
        RSTheta("Reaction_source", "R_{\\textrm{S}\\theta}", PhysicalQuantityID.REACTIONRATE),
        shape_type_nr("Intercalating_particles_shape_type_number"),
        /**
         * Conductivities are declared with TENSOR shape. sigmal_shared repeats sigmal's arguments
         * and sigmas repeats sigma's, while sigmabnd gives no shape.
         */
        sigma("Electrical_conductivity", "\\sigma_{\\textrm{s}}", VariableShape.TENSOR, PhysicalQuantityID.ELECTRICCONDUCTIVITY),
        sigmal("Electrolyte_conductivity", "\\sigma_{\\textrm{l}}", VariableShape.TENSOR, PhysicalQuantityID.ELECTROLYTECONDUCTIVITY),
        sigmal_shared("Electrolyte_conductivity", "\\sigma_{\\textrm{l}}", VariableShape.TENSOR, PhysicalQuantityID.ELECTROLYTECONDUCTIVITY),
        sigmas("Electrical_conductivity", "\\sigma_{\\textrm{s}}", VariableShape.TENSOR, PhysicalQuantityID.ELECTRICCONDUCTIVITY),
        sigmabnd("Electrical_conductivity", "\\sigma", PhysicalQuantityID.ELECTRICCONDUCTIVITY),
        soc("Electrode_state_of_charge", "soc", PhysicalQuantityID.DIMENSIONLESS),
        /**
         * The symbol "T" comes after the quantity here, rather than before it as in the entries
         * that pass both.
         */
        Temp("Temperature", PhysicalQuantityID.TEMPERATURE, "T"),
        tE("Tangential_electric_field", "E_{\\textrm{T}}", VariableShape.VECTOR, PhysicalQuantityID.ELECTRICFIELD),
        Tref("Reference_temperature", "T_{\\textrm{ref}}", PhysicalQuantityID.TEMPERATURE),
        /**
         * tplus and transpNum pass identical arguments, as do zetac and zetad further down.
         */
        tplus("Transport_number", "t_{\\textrm{+}}", PhysicalQuantityID.DIMENSIONLESS),
        transpNum("Transport_number", "t_{\\textrm{+}}", PhysicalQuantityID.DIMENSIONLESS),
        U_O2("Thermodynamic_potential", "U_{\\textrm{O2}}", PhysicalQuantityID.ELECTRICPOTENTIAL),
        U_H2("Thermodynamic_potential", "U_{\\textrm{H2}}", PhysicalQuantityID.ELECTRICPOTENTIAL),
        u("Velocity", "\\mathbf{u}", VariableShape.VECTOR, PhysicalQuantityID.VELOCITY),
        vs("Coefficient", "\\nu_{\\textrm{s}}", PhysicalQuantityID.DIMENSIONLESS),
        vH2O("Stoichiometric_coefficients", "\\nu_{\\textrm{H2O}}", PhysicalQuantityID.DIMENSIONLESS),
        vHplus("Stoichiometric_coefficients", "\\nu_{\\textrm{H+}}", PhysicalQuantityID.DIMENSIONLESS),
        vHSO4Minus("Stoichiometric_coefficients", "\\nu_{\\textrm{HSO4-}}", PhysicalQuantityID.DIMENSIONLESS),
        vPb("Stoichiometric_coefficients", "\\nu_{\\textrm{Pb}}", PhysicalQuantityID.DIMENSIONLESS),
        vPbO2("Stoichiometric_coefficients", "\\nu_{\\textrm{PbO2}}", PhysicalQuantityID.DIMENSIONLESS),
        vPbSO4("Stoichiometric_coefficients", "\\nu_{\\textrm{PbSO4}}", PhysicalQuantityID.DIMENSIONLESS),
        VLiPlus("Stoichiometric_coefficients", "\\nu_{\\textrm{Li+}}", PhysicalQuantityID.DIMENSIONLESS),
        VAnMinus("Stoichiometric_coefficients", "\\nu_{\\textrm{An-}}", PhysicalQuantityID.DIMENSIONLESS),
        VLiTheta("Stoichiometric_coefficients", "\\nu_{\\textrm{Li}\\theta}", PhysicalQuantityID.DIMENSIONLESS),
        VCatPlus("Stoichiometric_coefficients", "\\nu_{\\textrm{Cat+}}", PhysicalQuantityID.DIMENSIONLESS),
        VSTheta("Stoichiometric_coefficients", "\\nu_{\\textrm{S}\\theta}", PhysicalQuantityID.DIMENSIONLESS),
        Ve("Particle_molar_volume_of_x#H2SO4", "V_e", PhysicalQuantityID.MOLARVOLUME),
        Vo("Particle_molar_volume_of_x#H2O", "V_o", PhysicalQuantityID.MOLARVOLUME),
        VPb("Particle_molar_volume_of_x#Pb", "V_{\\textrm{Pb}}", PhysicalQuantityID.MOLARVOLUME),
        VPbO2("Particle_molar_volume_of_x#PbO2", "V_{\\textrm{PbO2}}", PhysicalQuantityID.MOLARVOLUME),
        VPbSO4("Particle_molar_volume_of_x#PbSO4", "V_{\\textrm{PbSO4}}", PhysicalQuantityID.MOLARVOLUME),
        weakcs("Weak_expression_cs", "weak_{\\textrm{cs}}", PhysicalQuantityID.DIMENSIONLESS),
        zetac("Morphology_number", "\\zeta", PhysicalQuantityID.DIMENSIONLESS),
        zetad("Morphology_number", "\\zeta", PhysicalQuantityID.DIMENSIONLESS),
        zeta("Exponent_on_porosity(kinetics)", "\\zeta", PhysicalQuantityID.DIMENSIONLESS);

        /**
         * Constructor for every Var constant. It receives the mixed-type argument list as an
         * Object array and passes it, with the constant, to add on DataBase.getDataBase(this). No
         * checking happens here, so a mistaken type or order in a constant's arguments is not
         * caught in this class.
         */
        Var(Object... obj) {
            DataBase.getDataBase(this).add(this, obj);
        }

        /**
         * Like every accessor in this enum, delegates to a static DataBase getter keyed by the
         * constant. Var stores nothing itself.
         */
        public String descr() {
            return DataBase.getDescr(this);
        }

        /**
         * Answers from DataBase.getSymbol. Entries such as cbf, normJ and Itot were given no
         * symbol string, and what the getter returns for them is decided in DataBase.
         */
        public String symbol() {
            return DataBase.getSymbol(this);
        }

        /**
         * size and dimension both return int arrays obtained from DataBase. Whether a caller gets
         * a shared or a separate array depends on those getters, not on this enum.
         */
        public int[] size() {
            return DataBase.getSize(this);
        }

        /**
         * Constants pass a PhysicalQuantityID, a BaseDimensions result, or no quantity at all, yet
         * this returns an IPhysicalQuantity. Any mapping between these happens inside
         * DataBase.getID.
         */
        public IPhysicalQuantity id() {
            return DataBase.getID(this);
        }

        /**
         * No constant passes a ParamSpec among its arguments, so the value returned here is
         * produced by DataBase.getSpec rather than taken from the argument lists above.
         */
        public ParamSpec spec() {
            return DataBase.getSpec(this);
        }

        /**
         * matName has no counterpart among the constructor arguments either; its value comes from
         * DataBase.getMatName for this constant.
         */
        public String matName() {
            return DataBase.getMatName(this);
        }

        /**
         * Returned by DataBase.getDimension for this constant. Constants built with
         * BaseDimensions.fromUnits, such as alpha with K^-1, supply dimension information directly
         * rather than through a PhysicalQuantityID.
         */
        public int[] dimension() {
            return DataBase.getDimension(this);
        }

        /**
         * The unit text is obtained from DataBase.getUnit. Its format is set there and is not
         * built from the unit strings passed in the constant arguments.
         */
        public String unit() {
            return DataBase.getUnit(this);
        }
    }
}
