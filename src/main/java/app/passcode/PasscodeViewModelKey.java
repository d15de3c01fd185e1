/*
 * Returns a fixed class-name string that stays the same between calls.
 */
package app.passcode;

/** Map key of PasscodeViewModel in the view model component. */
public abstract class PasscodeViewModelKey {
  public static String get() {
    return "com.dorderio.android.ui.passcode.PasscodeViewModel";
  }
}
