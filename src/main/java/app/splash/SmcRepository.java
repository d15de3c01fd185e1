/*
 * Stateless module whose provideSplashViewModel calls the no-argument SplashViewModel constructor
 * on every call.
 */
package app.splash;

import com.dorderio.android.ui.splash.SplashViewModel;

/** Module of the view models below; each call builds a new one. */
public final class SmcRepository {
  public SplashViewModel provideSplashViewModel() {
    return new SplashViewModel();
  }
}
