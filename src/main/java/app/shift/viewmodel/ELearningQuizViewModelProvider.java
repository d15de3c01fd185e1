/*
 * Static provider of ELearningQuizViewModel that makes one call to the AuthRepository module. If
 * that call returns null, checkNotNullFromProvides throws.
 */
package app.shift.viewmodel;

import com.dorderio.android.ui.landing.elearning.quiz.ELearningQuizViewModel;

import dagger.internal.Preconditions;

public abstract class ELearningQuizViewModelProvider {
  public static ELearningQuizViewModel provideELearningQuizViewModel(AuthRepository module) {
    return Preconditions.checkNotNullFromProvides(module.provideELearningQuizViewModel());
  }
}
