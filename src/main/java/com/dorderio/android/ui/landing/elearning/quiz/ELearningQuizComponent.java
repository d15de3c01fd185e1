/*
 * The graph fills the injected fields of an existing quiz activity through inject.
 */
package com.dorderio.android.ui.landing.elearning.quiz;

/** Injects ELearningQuizActivity; the activity component implements it. */
public interface ELearningQuizComponent {
  void inject(ELearningQuizActivity eLearningQuizActivity);
}
