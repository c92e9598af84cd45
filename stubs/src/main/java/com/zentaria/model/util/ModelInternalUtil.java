// Stand-in for the host's model lookups: finds a study of the model by its tag.
package com.zentaria.model.util;

import com.zentaria.model.internal.Model;
import com.zentaria.model.internal.StudyFeature;

public class ModelInternalUtil {
    public static StudyFeature getAnalysisFeature(Model model, String tag) { return model.study(tag); }
}
