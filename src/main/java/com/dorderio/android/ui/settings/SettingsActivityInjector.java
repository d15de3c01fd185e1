/*
 * Injection entry point. SettingsBaseActivity.inject casts its component to this type and passes
 * itself in.
 */
package com.dorderio.android.ui.settings;

public interface SettingsActivityInjector {
    void injectSettingsActivity(SettingsActivity settingsActivity);
}
