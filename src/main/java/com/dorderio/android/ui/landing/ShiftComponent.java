/*
 * Lets the injection graph fill a LandingActivity instance the caller already created.
 */
package com.dorderio.android.ui.landing;

/** Injects LandingActivity; the activity component implements it. */
public interface ShiftComponent {
  void injectLandingActivity(LandingActivity landingActivity);
}
