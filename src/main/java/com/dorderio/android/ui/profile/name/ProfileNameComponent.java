/*
 * Entry point through which a ProfileNameActivity receives its injected dependencies.
 */
package com.dorderio.android.ui.profile.name;

/** Injects ProfileNameActivity; the activity component implements it. */
public interface ProfileNameComponent {
  void inject(ProfileNameActivity profileNameActivity);
}
