// Stand-in for the host's interface queries: which study is active, and the component names of the interface's fields.
package com.zentaria.applapi;

import com.zentaria.model.analysis.AnalysisID;
import com.zentaria.model.applapi.IApplField;
import com.zentaria.model.internal.Cpl;
import com.zentaria.model.internal.StudyFeature;
import com.zentaria.model.internal.physics.IPhysicalQuantity;
import com.zentaria.model.internal.physics.Physics;
import com.zentaria.model.internal.physics.PhysicsFeature;

import java.util.Arrays;

public class AnalysisTypeCheck {
    /** True when the study is one of the given analysis types. */
    public static boolean isAnalysis(ModelContext ctx, StudyFeature study, Physics physics, AnalysisID[] ids) {
        return study != null && Arrays.asList(ids).contains(study.analysis());
    }
    public static boolean hasAnalysis(ModelContext ctx, StudyFeature study, Physics physics, AnalysisID[] ids) { return isAnalysis(ctx, study, physics, ids); }
    public static boolean hasAnalysisType(ModelContext ctx, StudyFeature study, Physics physics, AnalysisID[] ids) { return isAnalysis(ctx, study, physics, ids); }
    public static boolean includesAnalysis(ModelContext ctx, StudyFeature study, Physics physics, AnalysisID[] ids) { return isAnalysis(ctx, study, physics, ids); }
    public static boolean isAnalysisType(ModelContext ctx, StudyFeature study, Physics physics, AnalysisID[] ids) { return isAnalysis(ctx, study, physics, ids); }
    public static boolean matches(ModelContext ctx, StudyFeature study, Physics physics, AnalysisID[] ids) { return isAnalysis(ctx, study, physics, ids); }

    /** The component names of the interface field of that quantity; none when the interface has no such field. */
    public static String[] getComponentNames(ModelContext ctx, IPhysicalQuantity quantity) {
        for (String id : ctx.getFieldIDs()) {
            IApplField field = ctx.getApplField(id);
            if (field.getQuantity().equals(quantity)) return field.getComponentNames();
        }
        return new String[0];
    }
    public static int getComponentCount(ModelContext ctx, IPhysicalQuantity quantity) { return getComponentNames(ctx, quantity).length; }

    /** The name of the first component of the field of that quantity. */
    public static String getFieldName(ModelContext ctx, IPhysicalQuantity quantity, String[] scope) {
        String[] names = getComponentNames(ctx, quantity);
        return names.length == 0 ? null : names[0];
    }
    public static String getVariable(ModelContext ctx, IPhysicalQuantity quantity, String[] scope) { return getFieldName(ctx, quantity, scope); }

    /** The stand-in has one frame, so the coupling operator needs no change. */
    public static Cpl prepareCoupling(ModelContext ctx, Cpl coupling) { return coupling; }
    /** The model builder has already recorded the operator; the feature needs nothing more in the stand-in. */
    public static void registerCoupling(PhysicsFeature feature, Cpl coupling) { }
}
