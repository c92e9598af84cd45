/*
 * Contributes the weak-form terms of an electrode reaction, coupling the local current density
 * iloc to the electrolyte potential, the electronic potential and the concentration. The two
 * constructor flags fix the resource, the settings provider and which weak terms defineEquations
 * adds. getVariables returns this same instance as the only provider. defineConstraints adds
 * nothing, so the reaction acts only through weak terms and the Rs_elchem variable.
 */
package com.zentaria.bfc.contribution;

import com.zentaria.applapi.Appl2Model;
import com.zentaria.applapi.ModelContext;
import com.zentaria.applapi.SettingsProvider;
import com.zentaria.applapi.VariableProvider;
import com.zentaria.applapi.variables.Expression;
import com.zentaria.bfc.electrode.ElectrodeReactionBase;
import com.zentaria.bfc.battery.IonCharges;
import com.zentaria.bfc.util.BFCDB;
import com.zentaria.model.applapi.VariableInfo;
import com.zentaria.model.internal.LocalSelection;
import com.zentaria.model.internal.physics.PhysicalConstantID;
import com.zentaria.model.internal.physics.PhysicalQuantityID;
import com.zentaria.model.internal.physics.PhysicsFeature;
import com.zentaria.transport.util.MassTransportDB;
import com.zentaria.util.exceptions.FlException;

/**
 * Implements the electrode reaction contributed weak form. Electronic and electrolyte must be distinguished
 * because they produce mirrored coupling equations.
 */
public class ElectrodeReactionFeature extends ElectrodeReactionBase implements VariableProvider {



    /**
     * @param electronic true = electronic part, false = electrolyte part
     * @param boundary true when the reaction is added on a boundary
     */
    public ElectrodeReactionFeature(ModelContext context, boolean electronic, boolean boundary) {
        // The electronic flag picks the ElectronicElectrodeReaction resource and otherwise
        // ElectrodeReaction. ElectrodeReactionGroup.postCreateInit uses the same pairing for its
        // child node tag.
        super(electronic ? BFCDB.Res.ElectronicElectrodeReaction:BFCDB.Res.ElectrodeReaction, context);
        setElectronic(electronic);
        setBoundary(boundary);
    }

    @Override
    public SettingsProvider createSettingsProvider() {
        // Only the electrolyte part gets an IonCharges provider; the electronic part keeps the
        // inherited settings.
        if (!isElectronic()){
            return new IonCharges();
        }
        return super.createSettingsProvider();
    }

    @Override
    public VariableProvider[] getVariables(PhysicsFeature physicsFeature, ModelContext context) throws FlException {
        return new VariableProvider[]{this};
    }

    public void defineConstraints(Appl2Model model, ModelContext context, PhysicsFeature physicsFeature) {

    }

    public void defineEquations(Appl2Model model, ModelContext context, PhysicsFeature physicsFeature) {

        LocalSelection node_loc_sel = physicsFeature.selection();
        // The "_" + tag suffix keeps iloc and the stoichiometric parameters separate for each
        // feature node.
        String eq_index = "_" + physicsFeature.tag();

        Expression electrolyte_potential = model.quantity(PhysicalQuantityID.ELECTRICPOTENTIALIONICPHASE);
        Expression electronic_potential = model.quantity(PhysicalQuantityID.ELECTRICPOTENTIALELECTRONICPHASE);
        Expression concentration = model.quantity(PhysicalQuantityID.CONCENTRATION);

        Expression iloc = model.featureVariable(MassTransportDB.Var.iloc, eq_index, physicsFeature.selection());
        Expression faraday = model.constant(PhysicalConstantID.FARADAY_CONSTANT);

        // Rate = iloc / (F * nm) * ((1 - t+) * vHplus + t+ * vHSO4Minus). For example, with vHplus
        // = -1, vHSO4Minus = 1, nm = 2 and t+ = 0.7, this gives iloc / (2F) * (0.3 * -1 + 0.7 * 1)
        // = 0.2 * iloc / F.
        if (!isElectronic()){
            Expression nm = model.parameter(BFCDB.Var.nm.name(), physicsFeature);

            Expression vHSO4Minus = model.featureParameter(BFCDB.Var.vHSO4Minus.name(),eq_index, physicsFeature, new VariableInfo[]{model.variableInfo().doPlot(false)});
            Expression vHplus = model.featureParameter(BFCDB.Var.vHplus.name(),eq_index, physicsFeature, new VariableInfo[]{model.variableInfo().doPlot(false)});
            Expression tplus = model.variable(BFCDB.Var.tplus);
            // species source from the local current, weighted by the transference number
            final Expression reaction_rates = iloc.div(faraday.times(nm)).times(tplus.minus("1").negate().times(vHplus).plus(tplus.times(vHSO4Minus)));
            // Rs_elchem is assigned with ADD rather than SET, so this rate goes into the variable
            // alongside any other ADD contributions on the selection.
            model.defineVariable(BFCDB.Var.Rs_elchem, new Expression(reaction_rates), physicsFeature.selection(), new Appl2Model.VarAssign[]{Appl2Model.VarAssign.ADD});

            // iloc enters the electrolyte potential equation with a positive sign, and the
            // concentration equation through the negated rate. The electronic term below is
            // negated, which gives the mirrored coupling.
            model.addWeak(iloc.times(electrolyte_potential.test()).toWeak(model.frame(), physicsFeature.getEdim()), node_loc_sel);
            model.addWeak(reaction_rates.times(concentration.test()).negate().toWeak(model.frame(), physicsFeature.getEdim()), node_loc_sel);
        }
        // Case by case: an electronic boundary adds only this term; an electrolyte boundary adds
        // only the two terms above; an electrolyte domain (boundary false) adds all three; an
        // electronic domain adds only this one.
        if (isElectronic() || !isBoundary()){
            model.addWeak(iloc.times(electronic_potential.test()).negate().toWeak(model.frame(), physicsFeature.getEdim()), node_loc_sel);
        }
    }
}
