/*
 * Boundary feature that sets the concentration boundary flux variable cbf from the velocity u. It
 * provides no variable providers of its own and lists itself as its only delegate, so
 * defineVariables is where the work happens. It names SpeciesTransport as the resource that
 * overrides it.
 */
package com.zentaria.bfc.contribution;

import com.zentaria.applapi.Appl2Model;
import com.zentaria.applapi.FeatureComponent;
import com.zentaria.applapi.ModelContext;
import com.zentaria.applapi.VariableProvider;
import com.zentaria.applapi.variables.Expression;
import com.zentaria.applapi.variables.QuantityRef;
import com.zentaria.applapi.variables.VariableDB;
import com.zentaria.bfc.electrode.NoFluxFeature;
import com.zentaria.bfc.util.BFCDB;
import com.zentaria.model.applapi.IApplMode;
import com.zentaria.model.applapi.ResourceDataBase;
import com.zentaria.model.internal.physics.PhysicalQuantityID;
import com.zentaria.model.internal.physics.PhysicsFeature;

public class SpeciesTransportMode extends NoFluxFeature implements FeatureComponent {

    public SpeciesTransportMode(ResourceDataBase resourceDB, ModelContext context) {
        super(resourceDB, context);
    }

    @Override
    public VariableProvider[] getVariables(PhysicsFeature physicsFeature, ModelContext context) {
        // Returns an empty array; cbf is defined through the delegate path instead.
        return new VariableProvider[]{};
    }

    @Override
    public String[] getOverwrittenBy(IApplMode appMode, int dim) {
        return new String[]{BFCDB.Res.SpeciesTransport.name()};
    }

    @Override
    public FeatureComponent[] getDelegates(PhysicsFeature physicsFeature, ModelContext context) {
        return new FeatureComponent[]{this};
    }

    public void defineVariables(Appl2Model model, ModelContext context, PhysicsFeature physicsFeature) {

        QuantityRef c = model.quantity(PhysicalQuantityID.CONCENTRATION);

        Expression normal = model.apiVariable(VariableDB.ApiVar.normal);

        // Computes (u * c) · n. For example, u = (0, 0, 2e-6), n = (0, 0, 1) and c = 1000 give
        // 2e-3.
        Expression u_surf = model.variable(BFCDB.Var.u).times(c).dot(normal);

        // cbf is the concentration test function times the normal convective flux.
        Expression cbf = c.test().times(u_surf);

        // SET assigns cbf on the feature's selection rather than adding to it.
        model.defineVariable(BFCDB.Var.cbf, cbf, physicsFeature.selection(), Appl2Model.VarAssign.SET);

    }
}
