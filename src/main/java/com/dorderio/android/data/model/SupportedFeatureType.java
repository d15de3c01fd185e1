/*
 * Groups string constants that name feature types, for comparing against feature names held as
 * plain strings.
 */
package com.dorderio.android.data.model;

public class SupportedFeatureType {

    public static final String ELEARNING_RESET_COMPLETED_COURSE = "eLearningResetCompletedCourse";
    public static final String COMPLIANCE = "compliance";
    public static final String SMC_LINK = "smcLink";
}
