/*
 * Entry point through which a SplashActivity receives its injected dependencies.
 */
package com.dorderio.android.ui.splash;

/** Injects SplashActivity; the activity component implements it. */
public interface SplashActivityInjector {
  void injectSplashActivity(SplashActivity splashActivity);
}
