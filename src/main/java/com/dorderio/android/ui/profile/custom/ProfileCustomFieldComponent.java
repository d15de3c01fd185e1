/*
 * Entry point through which an existing ProfileCustomFieldActivity receives its injected
 * dependencies.
 */
package com.dorderio.android.ui.profile.custom;

/** Injects ProfileCustomFieldActivity; the activity component implements it. */
public interface ProfileCustomFieldComponent {
  void injectProfileCustomFieldActivity(ProfileCustomFieldActivity profileCustomFieldActivity);
}
