/*
 * Entry point through which an existing WorkHistoryActivity receives its injected dependencies.
 */
package com.dorderio.android.ui.profile.compliance.history;

/** Injects WorkHistoryActivity; the activity component implements it. */
public interface WorkHistoryComponent_GeneratedInjector {
  void inject(WorkHistoryActivity workHistoryActivity);
}
