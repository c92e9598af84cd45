package com.zentaria.bfc.electrode;

import com.zentaria.applapi.FeatureComponent;
import com.zentaria.applapi.FeatureDef;
import com.zentaria.applapi.ModelContext;
import com.zentaria.applapi.ResourceLink;
import com.zentaria.applapi.SettingsProvider;
import com.zentaria.applapi.StudyConstraints;
import com.zentaria.applapi.util.MaterialSelector;
import com.zentaria.applapi.util.QuantitySelector;
import com.zentaria.bfc.equations.OverpotentialDefinition;
import com.zentaria.bfc.physics.ElectrodeKineticsFeature;
import com.zentaria.bfc.physics.OverpotentialVariables;
import com.zentaria.bfc.util.BFCDB;
import com.zentaria.model.applapi.IApplFeature;
import com.zentaria.model.internal.StudyFeature;
import com.zentaria.model.internal.physics.PhysicalQuantityID;
import com.zentaria.model.internal.physics.PhysicsFeature;
import com.zentaria.util.license.LicenseType;

import java.util.Iterator;

/**
 * Contributing electrode reaction feature: kinetics settings, local current and overpotential.
 * Subclasses add the reaction current to the potential equations; the electronic flag puts the
 * reaction on the electrode side, the boundary flag leaves the other phase's potential external.
 */
public abstract class ElectrodeReactionBase extends FeatureDef {

    /**
     * Both default to false; subclasses set them through either spelling of the setters.
     */
    private boolean electronic = false;
    private boolean boundary = false;

    private final BFCDB.Res reactionType;

    public ElectrodeReactionBase(BFCDB.Res res, ModelContext context) {
        super(res, context);
        this.reactionType = res;
    }

    public void setElectronic(boolean electronic) {
        this.electronic = electronic;
    }

    public void setReversed(boolean reversed) {
        setElectronic(reversed);
    }

    public boolean isElectronic() {
        return electronic;
    }

    /**
     * The electronic flag under the name the electrochemistry2 reactions use.
     */
    protected boolean isPorous() {
        return isElectronic();
    }

    public void setBoundary(boolean boundary) {
        this.boundary = boundary;
    }

    public void setDiscrete(boolean discrete) {
        setBoundary(discrete);
    }

    public boolean isBoundary() {
        return boundary;
    }

    public boolean isDiscrete() {
        return isBoundary();
    }

    /**
     * The feature's own resource; a porous reaction reports the kinetics it offers instead.
     */
    public BFCDB.Res getReactionType() {
        return reactionType;
    }

    public boolean isPorousReaction() {
        return false;
    }

    /**
     * A porous reaction offers its reaction type as the primary kinetics; the others keep the
     * standard kinetics options.
     */
    private ElectrodeKineticsFeature kinetics() {
        return isPorousReaction() ? new ElectrodeKineticsFeature(getReactionType()) : new ElectrodeKineticsFeature();
    }

    @Override
    protected SettingsProvider[] createFeatures() {
        // temperature is not required as an input here; only the first selector is changed
        Iterator<QuantitySelector> iterator = findFeatures(QuantitySelector.class, true).iterator();
        if (iterator.hasNext()) {
            iterator.next().setQuantityEnabled(PhysicalQuantityID.TEMPERATURE, false);
        }
        return new SettingsProvider[]{kinetics(), new MaterialSelector(BFCDB.Res.MaterialOption)};
    }

    @Override
    protected ResourceLink[] getResourceLinks() {
        return new ResourceLink[]{kinetics()};
    }

    @Override
    public FeatureComponent[] getDelegates(PhysicsFeature physicsFeature, ModelContext context) {
        // On the electrode side the electrolyte potential is external, on a boundary the other
        // phase's potential is external; the overpotential is built from the same two flags.
        return new FeatureComponent[]{kinetics(), new OverpotentialVariables(isElectronic(), isBoundary())};
    }

    @Override
    protected int[] getDimensions(ModelContext context, int dimension) {
        // A porous reaction lives in the electrode domains, the others on their parent's
        // boundaries.
        return new int[]{isPorousReaction() ? context.getSDimMax() : context.getSDimMax() - 1};
    }

    @Override
    public IApplFeature.Type getType() {
        return IApplFeature.Type.CONTRIBUTING;
    }

    @Override
    public LicenseType[] licenseRequirements() {
        return new LicenseType[]{LicenseType.BATTERIES_FUEL_CELLS, LicenseType.ELECTROCHEMISTRY, LicenseType.ELECTRODEPOSITION};
    }

    @Override
    public StudyConstraints createStudySettings(StudyFeature study, PhysicsFeature physicsFeature, ModelContext context) {
        StudyConstraints constraints = new StudyConstraints();
        constraints.add(new OverpotentialDefinition(context, study, false, isBoundary(), isElectronic()));
        return constraints;
    }
}
