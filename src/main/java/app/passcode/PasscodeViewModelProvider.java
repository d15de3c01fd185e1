/*
 * Obtains a new PasscodeViewModel from ChimeRepository, and Dagger's check throws if null comes
 * back.
 */
package app.passcode;

import com.dorderio.android.ui.passcode.PasscodeViewModel;

import dagger.internal.Preconditions;

public abstract class PasscodeViewModelProvider {
  public static PasscodeViewModel providePasscodeViewModel(ChimeRepository module) {
    return Preconditions.checkNotNullFromProvides(module.providePasscodeViewModel());
  }
}
