/*
 * Returns a constant fully qualified name for lookups to match exactly.
 */
package app.onboarding;

/** Map key of OnboardingViewModel in the view model component. */
public abstract class OnboardingViewModelKey {
  public static String get() {
    return "com.dorderio.android.ui.onboarding.OnboardingViewModel";
  }
}
