// Stand-in for the host's mass-transport table: the species-transport resources and variables the plug-in uses.
package com.zentaria.transport.util;

import com.zentaria.applapi.variables.VariableShape;
import com.zentaria.model.applapi.DataBase;
import com.zentaria.model.applapi.ResourceDataBase;
import com.zentaria.model.applapi.VariableDataBase;
import com.zentaria.model.internal.physics.IPhysicalQuantity;
import com.zentaria.model.internal.physics.PhysicalQuantityID;
import com.zentaria.util.methods.BaseDimensions;

public class MassTransportDB extends DataBase {
    /** Resources; registered like BFCDB.Res. */
    public static enum Res implements ResourceDataBase {
        VariableNaming("Variable_naming", "vn"),
        /** Group name of a species' variables; a species name follows after "#". */
        aU("Species", "spc"),
        /** Choice between the two mixture models g and ac. */
        aZ("Mixture_model", "mm"),
        ac("Concentrated_species", "cs"),
        /** Choice of how the effective mobility is corrected for porosity, e.g. Bruggeman. */
        ax("Effective_mobility_correction", "emc"),
        bs("Reactions", "reac"),
        g("Diluted_species", "ds"),
        /** Choice of the convective term's form: Var.u or Var.bi. */
        p("Convective_term", "ct"),
        y("Porous_matrix_properties", "pmp");

        Res(String... resourceNames) {
            DataBase.getDataBase(this).add(this, resourceNames);
        }

        public String descr() {
            return DataBase.getDescr(this);
        }

        public String shortName() {
            return DataBase.getShortName(this);
        }
    }

    /** Variables; registered like BFCDB.Var. */
    public static enum Var implements VariableDataBase {
        /** Thickness in the out-of-plane direction of a planar 2D geometry. */
        F("Out-of-plane_thickness", "d_z", PhysicalQuantityID.LENGTH),
        /** Species diffusion coefficient; the symbol keeps its index i in braces. */
        G("Diffusion_coefficient", "D_{i}", PhysicalQuantityID.DIFFUSION),
        T("Temperature", "T", PhysicalQuantityID.TEMPERATURE),
        /** Reaction current per volume: the local current density times the specific area. */
        aA("Volumetric_reaction_current_source", "i_{\\textrm{v}}", PhysicalQuantityID.CURRENTSOURCE),
        aX("Normal_vector", "\\mathbf{n}", VariableShape.VECTOR, PhysicalQuantityID.DIMENSIONLESS),
        aY("Species_flux", "\\mathbf{N}", VariableShape.VECTOR, PhysicalQuantityID.MOLARFLUX),
        am("Porosity", "\\epsilon_{\\textrm{p}}", PhysicalQuantityID.POROSITY),
        /** The local current density of one reaction feature; also named iloc and Ak. */
        ay("Local_current_density", "i_{\\textrm{loc}}", PhysicalQuantityID.CURRENTDENSITY),
        /** Divides the reaction's weak term together with the Faraday constant. */
        bg("Scale_factor", "s_{\\textrm{F}}", PhysicalQuantityID.DIMENSIONLESS),
        bi("Non-conservative_form"),
        /** Species reaction rate; formulas add the index subscripts to the bare symbol. */
        bq("Reaction_rate", "R", PhysicalQuantityID.REACTIONRATE),
        bx("Total_reaction_rate", "R_{\\textrm{tot}}", PhysicalQuantityID.REACTIONRATE),
        bz("Reference_resistivity", "\\rho_0", PhysicalQuantityID.RESISTIVITY),
        ca("Velocity_field", "\\mathbf{u}", VariableShape.VECTOR, PhysicalQuantityID.VELOCITY),
        /** Species mobility, in s*mol/kg. */
        cd("Mobility", "u_{m,i}", BaseDimensions.fromUnits(new String[]{"s", "mol", "kg^-1"})),
        cl("Stoichiometric_coefficients", "\\nu", PhysicalQuantityID.DIMENSIONLESS),
        cv("Charge_number", "z_{i}", PhysicalQuantityID.DIMENSIONLESS),
        f("Resistivity_temperature_coefficient", "\\alpha", BaseDimensions.fromUnits(new String[]{"K^-1"})),
        refTemperature("Reference_temperature", "T_{\\textrm{ref}}", PhysicalQuantityID.TEMPERATURE),
        u("Conservative_form");

        /** Other names of the local current density. */
        public static final Var iloc = ay, Ak = ay;

        Var(Object... obj) {
            DataBase.getDataBase(this).add(this, obj);
        }

        public String descr() {
            return DataBase.getDescr(this);
        }

        public String symbol() {
            return DataBase.getSymbol(this);
        }

        public IPhysicalQuantity id() {
            return DataBase.getID(this);
        }

        public String matName() {
            return DataBase.getMatName(this);
        }

        public int[] dimension() {
            return DataBase.getDimension(this);
        }
    }
}
