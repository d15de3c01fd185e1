/*
 * Returns a constant class-name string, and because it is a literal, moving that class does not
 * change it.
 */
package app.profile.compliance.training;

/** Map key of TrainingCertificationViewModel in the view model component. */
public abstract class TrainingCertificationViewModelKey {
  public static String get() {
    return "com.dorderio.android.ui.profile.compliance.training.TrainingCertificationViewModel";
  }
}
