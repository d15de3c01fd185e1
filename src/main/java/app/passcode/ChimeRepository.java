/*
 * Whatever its name says, it only builds PasscodeViewModel instances, a new one on each call.
 */
package app.passcode;

import com.dorderio.android.ui.passcode.PasscodeViewModel;

/** Module of the view models below; each call builds a new one. */
public final class ChimeRepository {
  public PasscodeViewModel providePasscodeViewModel() {
    return new PasscodeViewModel();
  }
}
