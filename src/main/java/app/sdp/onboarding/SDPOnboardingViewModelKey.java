/*
 * Supplies the onboarding view model's fully qualified class name as its string key.
 */
package app.sdp.onboarding;

/** Map key of SDPOnboardingViewModel in the view model component. */
public abstract class SDPOnboardingViewModelKey {
  public static String get() {
    return "com.dorderio.android.ui.sdp.onboarding.SDPOnboardingViewModel";
  }
}
