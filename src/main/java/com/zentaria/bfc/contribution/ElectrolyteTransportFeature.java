/*
 * Defines a contributing boundary feature tied to the species concentration. It applies to
 * entities one dimension below the model's maximum space dimension, and it names SpeciesTransport
 * as the feature that overwrites it. The same object is returned from its ad, l and bf list
 * methods, so it supplies its own variables, properties and equations. b(Appl2Model, ...) combines
 * c.b() with the Nl variable and hands the result to the model over the feature's selection.
 * a(Appl2Model, ...) defines cbf from c.b(), the velocity u, the concentration and the value the
 * code names normal. The displayed equation comes from
 * LithiumTransportDescription.buildFluxBoundary().
 */
package com.zentaria.bfc.contribution;

import com.zentaria.applapi.Appl2Model;
import com.zentaria.applapi.DomainType;
import com.zentaria.applapi.ad;
import com.zentaria.applapi.ai;
import com.zentaria.applapi.bf;
import com.zentaria.applapi.bh;
import com.zentaria.applapi.ModelContext;
import com.zentaria.applapi.e;
import com.zentaria.applapi.l;
import com.zentaria.applapi.v;
import com.zentaria.applapi.variables.VariableDB;
import com.zentaria.applapi.variables.h;
import com.zentaria.applapi.variables.k;
import com.zentaria.bfc.effective.LithiumTransportDescription;
import com.zentaria.bfc.util.BFCDB;
import com.zentaria.model.applapi.IApplFeature;
import com.zentaria.model.applapi.IApplMode;
import com.zentaria.model.applapi.ResourceDataBase;
import com.zentaria.model.internal.StudyFeature;
import com.zentaria.model.internal.physics.PhysicalQuantityID;
import com.zentaria.model.internal.physics.PhysicsFeature;
import com.zentaria.util.license.LicenseType;

public class ElectrolyteTransportFeature extends com.zentaria.applapi.FeatureDefinition implements ad, bf, l {

    public ElectrolyteTransportFeature(ResourceDataBase resourcedatabase, ModelContext modelContext) {
        super(resourcedatabase, modelContext);
    }

    /**
     * The dimension argument is ignored and the result is one less than getSDimMax(). For example,
     * a 3D model gives {2}, so the feature only sits on 2D entities.
     */
    protected int[] a(e modelContext, int dimension) {
        return new int[]{modelContext.getSDimMax() - 1};
    }

    /**
     * The array holds only this object, whatever physics feature is passed in.
     */
    public ad[] b(PhysicsFeature physicsFeature, e modelContext) {
        return new ad[]{this};
    }

    public IApplFeature.Type getType() {
        return IApplFeature.Type.CONTRIBUTING;
    }

    /**
     * Lists the SpeciesTransport resource name as the one feature that overwrites this one.
     */
    public String[] getOverwrittenBy(IApplMode iApplMode, int dimension) {
        return new String[]{BFCDB.Res.SpeciesTransport.name()};
    }

    public l[] a(PhysicsFeature physicsFeature, e modelContext) {
        return new l[]{this};
    }
    
    public LicenseType[] licenseRequirements() {
		return new LicenseType[] {LicenseType.g};
	}

    protected bf[] c() {
        return new bf[]{this};
    }

    /**
     * Both DomainType.g and DomainType.f are returned for every n; the argument is not read.
     */
    public DomainType[] a(int n, e modelContext) {
        return new DomainType[]{DomainType.g, DomainType.f};
    }

    /**
     * Of the five variable hooks, a, b, c and e are empty; only d adds an entry, Nl.
     */
    public void a(v variables, e modelContext) {
    }

    public void b(v variables, e modelContext) {
    }

    public void c(v variables, e modelContext) {
    }

    public void d(v variables, e modelContext) {
        variables.a(BFCDB.Var.Nl);
    }

    public void e(v variables, e modelContext) {
    }

    /**
     * Fetches the concentration with no extra name parts and Nl for this physics feature, then
     * combines c.b() with Nl through e. The result, after b with appl2Model.j() and the feature's
     * edim, is passed over the whole feature selection with an empty flag array.
     */
    public void b(Appl2Model appl2Model, e modelContext, PhysicsFeature physicsFeature) {
        h c = appl2Model.a(PhysicalQuantityID.CONCENTRATION, new String[0]);
        k nl = appl2Model.a(BFCDB.Var.Nl.name(), physicsFeature);
        k fluxTerm = c.b().e(nl);
        appl2Model.a(fluxTerm.b(appl2Model.j(), physicsFeature.getEdim()), physicsFeature.selection(), new boolean[0]);
    }

    public void c(Appl2Model appl2Model, e modelContext, PhysicsFeature physicsFeature) {
    }

    /**
     * The equation set holds exactly one entry, the flux boundary description.
     */
    public bh a(StudyFeature studyFeature, PhysicsFeature physicsFeature, e modelContext) {
        bh result = new bh();
        result.a(LithiumTransportDescription.buildFluxBoundary());
        return result;
    }

    /**
     * cbf is built in two steps: u is combined with c through e and then with normal through l,
     * and c.b() is combined with that result. It is defined over the feature selection with the
     * VarAssign.f flag.
     */
    public void a(Appl2Model appl2Model, e modelContext, PhysicsFeature physicsFeature) {
        h c = appl2Model.a(PhysicalQuantityID.CONCENTRATION, new String[0]);
        k normal = appl2Model.a(VariableDB.ApiVar.a);
        k u = appl2Model.a(BFCDB.Var.u);
        k normalFlux = u.e(c).l(normal);
        k cbf = c.b().e(normalFlux);
        appl2Model.a(BFCDB.Var.cbf, cbf, physicsFeature.selection(), new Appl2Model.VarAssign[]{Appl2Model.VarAssign.f});
    }
}
