/*
 * Entry point through which an existing ProfileLanguagesActivity receives its injected
 * dependencies.
 */
package com.dorderio.android.ui.profile.languages;

/** Injects ProfileLanguagesActivity; the activity component implements it. */
public interface ProfileLanguagesComponent {
  void injectProfileLanguagesActivity(ProfileLanguagesActivity profileLanguagesActivity);
}
