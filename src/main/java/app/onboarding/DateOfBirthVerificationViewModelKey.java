/*
 * Supplies the key as a literal fully qualified name that is identical on every call.
 */
package app.onboarding;

/** Map key of DateOfBirthVerificationViewModel in the view model component. */
public abstract class DateOfBirthVerificationViewModelKey {
  public static String get() {
    return "com.dorderio.android.ui.onboarding.DateOfBirthVerificationViewModel";
  }
}
