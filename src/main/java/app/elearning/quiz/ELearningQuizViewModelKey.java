/*
 * Returns the quiz view model's fully qualified class name as its map key.
 */
package app.elearning.quiz;

/** Map key of ELearningQuizViewModel in the view model component. */
public abstract class ELearningQuizViewModelKey {
  public static String get() {
    return "com.dorderio.android.ui.landing.elearning.quiz.ELearningQuizViewModel";
  }
}
