/*
 * The graph fills the injected fields of an existing CaptureSignatureActivity through inject.
 */
package com.dorderio.android.ui.landing.elearning.signature;

/** Injects CaptureSignatureActivity; the activity component implements it. */
public interface CaptureSignatureComponent {
  void inject(CaptureSignatureActivity captureSignatureActivity);
}
