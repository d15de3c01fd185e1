/*
 * Each call to create returns a new SettingsViewModel; no instance is shared.
 */
package com.dorderio.android.ui.settings;

public final class SettingsViewModelFactory {
    public final SettingsViewModel create() {
        return new SettingsViewModel();
    }
}
