/*
 * Electrolyte species feature that stores the given physical quantity in the inherited field c and
 * is overwritten by MassTransportDB's bs feature. b(PhysicsFeature, ...) and a(PhysicsFeature,
 * ...) each build a fresh set of transport pieces: an e instance, a DiffusionTerm on G and
 * concentration, TransportVariableInfo, MobilityTerms, IonicPhaseTransport and
 * SourcedIonicTransport. b adds the quantity variable and a current-density assignment for the
 * ionic-phase potential. a adds a t built from c and Il, an IonicCurrentAssign and this feature.
 * a(Appl2Model, ...) defines NormIl and sets Qli and Qsi to zero, and the displayed equations come
 * from SpeciesFluxDescription.
 */
package com.zentaria.bfc.electrochemistry;

import com.zentaria.applapi.Appl2Model;
import com.zentaria.applapi.ad;
import com.zentaria.applapi.bh;
import com.zentaria.applapi.l;
import com.zentaria.applapi.variables.k;
import com.zentaria.bfc.equations.species.SpeciesFluxDescription;
import com.zentaria.bfc.physics.CurrentDensityAssign;
import com.zentaria.bfc.physics.IonicCurrentAssign;
import com.zentaria.bfc.physics.PhysicalQuantityVariable;
import com.zentaria.bfc.transport.SourcedIonicTransport;
import com.zentaria.bfc.transport.DiffusionTerm;
import com.zentaria.bfc.transport.IonicPhaseTransport;
import com.zentaria.bfc.transport.TransportVariableInfo;
import com.zentaria.bfc.transport.MobilityTerms;
import com.zentaria.bfc.util.BFCDB;
import com.zentaria.model.applapi.IApplMode;
import com.zentaria.model.applapi.ResourceDataBase;
import com.zentaria.model.internal.StudyFeature;
import com.zentaria.model.internal.physics.IPhysicalQuantity;
import com.zentaria.model.internal.physics.PhysicalQuantityID;
import com.zentaria.model.internal.physics.PhysicsFeature;
import com.zentaria.transport.a.a.e;
import com.zentaria.transport.a.a.t;
import com.zentaria.transport.features.b.w;
import com.zentaria.transport.util.MassTransportDB;

public class ElectrolyteSpeciesFeature extends w {

    /**
     * Never assigned in this class, so both DiffusionTerm instances always receive false.
     */
    private boolean useFlux = false;
    /**
     * c is assigned only after super returns, so code run inside the superclass constructor sees
     * the value c had before this assignment.
     */
    public ElectrolyteSpeciesFeature(ResourceDataBase resourceDataBase, com.zentaria.applapi.e modelContext, IPhysicalQuantity physicalQuantity) {
        super(resourceDataBase, modelContext);
        c = physicalQuantity;
    }

    public String[] getOverwrittenBy (IApplMode iApplMode, int n) {
        return new String[] {MassTransportDB.Res.bs.name()};
    }

    /**
     * Each call creates new instances, so nothing is shared between calls or with
     * a(PhysicsFeature, ...).
     */
    public ad[] b(PhysicsFeature physicsFeature, com.zentaria.applapi.e modelContext) {
        e transport = new e(modelContext, true);
        PhysicalQuantityVariable quantityVariable = new PhysicalQuantityVariable(c, modelContext);
       
        DiffusionTerm effectiveDiffusivity = new DiffusionTerm(MassTransportDB.Var.G, PhysicalQuantityID.CONCENTRATION, useFlux);
        TransportVariableInfo diffusionTerms = new TransportVariableInfo(PhysicalQuantityID.CONCENTRATION);
        MobilityTerms mobilityTerms = new MobilityTerms();
        IonicPhaseTransport ionicTransport = new IonicPhaseTransport(modelContext, true);
        SourcedIonicTransport sourcedTransport = new SourcedIonicTransport(modelContext, true);
        // The order of this array is the order returned; CurrentDensityAssign always gets false
        // and the ionic-phase potential.
        return new ad[]{ transport, quantityVariable, effectiveDiffusivity, diffusionTerms, mobilityTerms, new CurrentDensityAssign(false, PhysicalQuantityID.ELECTRICPOTENTIALIONICPHASE), ionicTransport, sourcedTransport};
    }

    public l[] a(PhysicsFeature physicsFeature, com.zentaria.applapi.e modelContext) {
        e transport = new e(modelContext, true);
        DiffusionTerm effectiveDiffusivity = new DiffusionTerm(MassTransportDB.Var.G, PhysicalQuantityID.CONCENTRATION, useFlux);
        TransportVariableInfo diffusionTerms = new TransportVariableInfo(PhysicalQuantityID.CONCENTRATION);
        MobilityTerms mobilityTerms = new MobilityTerms();
        IonicPhaseTransport ionicTransport = new IonicPhaseTransport(modelContext, true);
        SourcedIonicTransport sourcedTransport = new SourcedIonicTransport(modelContext, true);
        
        t ionicCurrent = new t(c, BFCDB.Var.Il);
        // this is listed last, so the feature itself is one of its own l contributions after
        // IonicCurrentAssign.
        return new l[]{transport, effectiveDiffusivity, diffusionTerms, mobilityTerms, ionicTransport, sourcedTransport, ionicCurrent, new IonicCurrentAssign(false), this};
    }
    
	public void a(Appl2Model appl2Model, com.zentaria.applapi.e modelContext, PhysicsFeature physicsFeature) {
		k il = appl2Model.a(BFCDB.Var.Il);
		// NormIl wraps il.m(il) in the sqrt function and is assigned with the subApp("") of
		// appl2Model.f().
		k normIl = il.m(il).h("sqrt");
		appl2Model.a(BFCDB.Var.NormIl, normIl, physicsFeature.selection(), appl2Model.f().subApp(""));
		
		// Qli and Qsi are both the constant 0 over the feature selection, each with the VarAssign
		// d and f flags.
		appl2Model.a(BFCDB.Var.Qli, new k("0"), physicsFeature.selection(), new Appl2Model.VarAssign[]{Appl2Model.VarAssign.d, Appl2Model.VarAssign.f});
		appl2Model.a(BFCDB.Var.Qsi, new k("0"), physicsFeature.selection(), new Appl2Model.VarAssign[]{Appl2Model.VarAssign.d, Appl2Model.VarAssign.f});
	}

	/**
	 * The flags true, false, false are fixed; stf and modelContext are passed on, while ph is not
	 * read.
	 */
	public bh a(StudyFeature stf, PhysicsFeature ph, com.zentaria.applapi.e modelContext) {
		return new SpeciesFluxDescription(modelContext, stf, true, false, false);
	}
}
