/*
 * Yields the ELearningViewModel that the AuthRepository module builds, and throws a
 * NullPointerException if the module returns null.
 */
package app.shift.viewmodel;

import com.dorderio.android.ui.landing.elearning.ELearningViewModel;

import dagger.internal.Preconditions;

public abstract class ELearningViewModelProvider {
  public static ELearningViewModel provideELearningViewModel(AuthRepository module) {
    return Preconditions.checkNotNullFromProvides(module.provideELearningViewModel());
  }
}
