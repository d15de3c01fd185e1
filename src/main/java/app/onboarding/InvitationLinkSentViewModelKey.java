/*
 * Returns the literal qualified class name, which does not follow a moved or renamed class.
 */
package app.onboarding;

/** Map key of InvitationLinkSentViewModel in the view model component. */
public abstract class InvitationLinkSentViewModelKey {
  public static String get() {
    return "com.dorderio.android.ui.onboarding.InvitationLinkSentViewModel";
  }
}
