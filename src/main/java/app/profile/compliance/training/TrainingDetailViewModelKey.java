/*
 * Returns a fixed qualified class name that is identical on every call, for use as the lookup key.
 */
package app.profile.compliance.training;

/** Map key of TrainingDetailViewModel in the view model component. */
public abstract class TrainingDetailViewModelKey {
  public static String get() {
    return "com.dorderio.android.ui.profile.compliance.training.TrainingDetailViewModel";
  }
}
