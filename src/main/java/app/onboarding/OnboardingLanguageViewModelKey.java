/*
 * Hands back a hard-coded fully qualified class name as the key.
 */
package app.onboarding;

/** Map key of OnboardingLanguageViewModel in the view model component. */
public abstract class OnboardingLanguageViewModelKey {
  public static String get() {
    return "com.dorderio.android.ui.onboarding.OnboardingLanguageViewModel";
  }
}
