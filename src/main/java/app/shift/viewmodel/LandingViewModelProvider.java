/*
 * Provides LandingViewModel by calling the AuthRepository module once per call, and throws a
 * NullPointerException if the module returns null.
 */
package app.shift.viewmodel;

import com.dorderio.android.ui.landing.LandingViewModel;

import dagger.internal.Preconditions;

public abstract class LandingViewModelProvider {
  public static LandingViewModel provideLandingViewModel(AuthRepository module) {
    return Preconditions.checkNotNullFromProvides(module.provideLandingViewModel());
  }
}
