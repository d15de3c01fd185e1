/*
 * The map key is the course view model's fully qualified class name, as a constant.
 */
package app.elearning.course;

/** Map key of ELearningCourseViewModel in the view model component. */
public abstract class ELearningCourseViewModelKey {
  public static String get() {
    return "com.dorderio.android.ui.landing.elearning.course.ELearningCourseViewModel";
  }
}
