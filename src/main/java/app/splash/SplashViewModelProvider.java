/*
 * Returns the SmcRepository module's SplashViewModel, and checkNotNullFromProvides throws if the
 * module gives null.
 */
package app.splash;

import com.dorderio.android.ui.splash.SplashViewModel;

import dagger.internal.Preconditions;

public abstract class SplashViewModelProvider {
  public static SplashViewModel provideSplashViewModel(SmcRepository module) {
    return Preconditions.checkNotNullFromProvides(module.provideSplashViewModel());
  }
}
