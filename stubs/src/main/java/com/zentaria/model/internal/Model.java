// Stand-in for the host's model: holds the studies the host sets up, found by their tags.
package com.zentaria.model.internal;

import java.util.ArrayList;
import java.util.List;

public class Model {
    private final List<StudyFeature> studies = new ArrayList<>();

    public void addStudy(StudyFeature study) {
        studies.add(study);
    }

    /** The study with the given tag, or null if the model has none. */
    public StudyFeature study(String tag) {
        for (StudyFeature study : studies) {
            if (study.tag().equals(tag)) {
                return study;
            }
        }
        return null;
    }
}
