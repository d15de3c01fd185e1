/*
 * The graph fills the injected fields of an existing AcceptSignatureTermsActivity through inject.
 */
package com.dorderio.android.ui.landing.elearning.signature;

/** Injects AcceptSignatureTermsActivity; the activity component implements it. */
public interface AcceptSignatureTermsComponent {
  void inject(AcceptSignatureTermsActivity acceptSignatureTermsActivity);
}
