/*
 * Returns the module's ELearningPlayerViewModel, passing it through checkNotNullFromProvides so
 * that a null from AuthRepository fails at once.
 */
package app.shift.viewmodel;

import com.dorderio.android.ui.landing.elearning.player.ELearningPlayerViewModel;

import dagger.internal.Preconditions;

public abstract class ELearningPlayerViewModelProvider {
  public static ELearningPlayerViewModel provideELearningPlayerViewModel(AuthRepository module) {
    return Preconditions.checkNotNullFromProvides(module.provideELearningPlayerViewModel());
  }
}
