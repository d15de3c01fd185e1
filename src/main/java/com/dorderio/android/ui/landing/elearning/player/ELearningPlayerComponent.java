/*
 * The graph fills the injected fields of an existing player activity through inject.
 */
package com.dorderio.android.ui.landing.elearning.player;

/** Injects ELearningPlayerActivity; the activity component implements it. */
public interface ELearningPlayerComponent {
  void inject(ELearningPlayerActivity eLearningPlayerActivity);
}
