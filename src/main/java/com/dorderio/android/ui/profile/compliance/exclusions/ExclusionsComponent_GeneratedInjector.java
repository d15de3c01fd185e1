/*
 * Entry point through which an existing ExclusionsActivity receives its injected dependencies.
 */
package com.dorderio.android.ui.profile.compliance.exclusions;

/** Injects ExclusionsActivity; the activity component implements it. */
public interface ExclusionsComponent_GeneratedInjector {
  void inject(ExclusionsActivity exclusionsActivity);
}
