/*
 * Entry point through which a NoAccountActivity receives its injected dependencies.
 */
package com.dorderio.android.ui.onboarding;

/** Injects NoAccountActivity; the activity component implements it. */
public interface NoAccountInjector {
  void injectNoAccountActivity(NoAccountActivity noAccountActivity);
}
