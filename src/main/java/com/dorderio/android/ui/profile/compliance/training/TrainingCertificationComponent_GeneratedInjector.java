/*
 * Entry point through which an existing TrainingCertificationActivity receives its injected
 * dependencies.
 */
package com.dorderio.android.ui.profile.compliance.training;

/** Injects TrainingCertificationActivity; the activity component implements it. */
public interface TrainingCertificationComponent_GeneratedInjector {
  void inject(TrainingCertificationActivity trainingCertificationActivity);
}
