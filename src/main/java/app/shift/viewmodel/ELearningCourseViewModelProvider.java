/*
 * Provides the ELearningCourseViewModel made by the AuthRepository module.
 * checkNotNullFromProvides turns a null from the module into a NullPointerException.
 */
package app.shift.viewmodel;

import com.dorderio.android.ui.landing.elearning.course.ELearningCourseViewModel;

import dagger.internal.Preconditions;

public abstract class ELearningCourseViewModelProvider {
  public static ELearningCourseViewModel provideELearningCourseViewModel(AuthRepository module) {
    return Preconditions.checkNotNullFromProvides(module.provideELearningCourseViewModel());
  }
}
