/*
 * Supplies the CaptureSignatureViewModel by asking the AuthRepository module for one. If the
 * module returns null, checkNotNullFromProvides throws a NullPointerException.
 */
package app.shift.viewmodel;

import com.dorderio.android.ui.landing.elearning.signature.CaptureSignatureViewModel;

import dagger.internal.Preconditions;

public abstract class CaptureSignatureViewModelProvider {
  public static CaptureSignatureViewModel provideCaptureSignatureViewModel(AuthRepository module) {
    return Preconditions.checkNotNullFromProvides(module.provideCaptureSignatureViewModel());
  }
}
