/*
 * Entry point through which an existing ProfileEmergencyContactActivity receives its injected
 * dependencies from the graph.
 */
package com.dorderio.android.ui.profile.emergency;

/** Injects ProfileEmergencyContactActivity; the activity component implements it. */
public interface ProfileEmergencyContactComponent {
  void injectProfileEmergencyContactActivity(ProfileEmergencyContactActivity profileEmergencyContactActivity);
}
