/*
 * Returns the e-learning view model's fully qualified class name as key.
 */
package app.elearning;

/** Map key of ELearningViewModel in the view model component. */
public abstract class ELearningViewModelKey {
  public static String get() {
    return "com.dorderio.android.ui.landing.elearning.ELearningViewModel";
  }
}
