/*
 * Entry point through which an existing InServiceTrainingActivity receives its injected
 * dependencies.
 */
package com.dorderio.android.ui.profile.compliance.training;

/** Injects InServiceTrainingActivity; the activity component implements it. */
public interface InServiceTrainingComponent_GeneratedInjector {
  void inject(InServiceTrainingActivity inServiceTrainingActivity);
}
