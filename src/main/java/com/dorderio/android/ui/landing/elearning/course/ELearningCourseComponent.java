/*
 * The graph fills the injected fields of an existing course activity through inject.
 */
package com.dorderio.android.ui.landing.elearning.course;

/** Injects ELearningCourseActivity; the activity component implements it. */
public interface ELearningCourseComponent {
  void inject(ELearningCourseActivity eLearningCourseActivity);
}
