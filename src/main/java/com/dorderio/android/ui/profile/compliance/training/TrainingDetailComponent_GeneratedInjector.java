/*
 * Entry point through which an existing TrainingDetailActivity receives its injected dependencies.
 */
package com.dorderio.android.ui.profile.compliance.training;

/** Injects TrainingDetailActivity; the activity component implements it. */
public interface TrainingDetailComponent_GeneratedInjector {
  void inject(TrainingDetailActivity trainingDetailActivity);
}
