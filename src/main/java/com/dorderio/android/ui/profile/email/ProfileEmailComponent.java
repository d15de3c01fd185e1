/*
 * Entry point through which an existing ProfileAgencyEmailActivity receives its injected
 * dependencies.
 */
package com.dorderio.android.ui.profile.email;

/** Injects ProfileAgencyEmailActivity; the activity component implements it. */
public interface ProfileEmailComponent {
  void injectProfileAgencyEmailActivity(ProfileAgencyEmailActivity profileAgencyEmailActivity);
}
