/*
 * Returns the view model's fully qualified name as a fixed literal string.
 */
package app.onboarding;

/** Map key of ReceiveShiftInvitationsViewModel in the view model component. */
public abstract class ReceiveShiftInvitationsViewModelKey {
  public static String get() {
    return "com.dorderio.android.ui.onboarding.ReceiveShiftInvitationsViewModel";
  }
}
