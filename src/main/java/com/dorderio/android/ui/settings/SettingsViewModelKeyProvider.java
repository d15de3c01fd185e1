package com.dorderio.android.ui.settings;

import dagger.internal.Factory;

public abstract class SettingsViewModelKeyProvider implements Factory {
    /**
     * The key is the view model's class name, taken from SettingsViewModelClassName.
     */
    public static String provideKey() {
        return (String) S9.f_2.d(SettingsViewModelClassName.getName());
    }
}
