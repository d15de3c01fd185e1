/*
 * get() returns SplashViewModel's fully qualified class name as a fixed string.
 */
package app.splash;

/** Map key of SplashViewModel in the view model component. */
public abstract class SplashViewModelKey {
  public static String get() {
    return "com.dorderio.android.ui.splash.SplashViewModel";
  }
}
