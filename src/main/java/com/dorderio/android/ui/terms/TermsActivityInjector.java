/*
 * Entry point through which a TermsActivity receives its injected dependencies.
 */
package com.dorderio.android.ui.terms;

/** Injects TermsActivity; the activity component implements it. */
public interface TermsActivityInjector {
  void injectTermsActivity(TermsActivity termsActivity);
}
