/*
 * Returns the fully qualified SettingsViewModel class name as a fixed string;
 * SettingsViewModelKeyProvider uses it as a key.
 */
package com.dorderio.android.ui.settings;

public abstract class SettingsViewModelClassName {
    public static String getName() {
        return "com.dorderio.android.ui.settings.SettingsViewModel";
    }
}
