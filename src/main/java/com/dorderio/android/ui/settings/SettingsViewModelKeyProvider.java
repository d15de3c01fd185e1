/*
 * Supplies the view model class name as a key, and Dagger's checkNotNullFromProvides throws on
 * null before the key is returned.
 */
package com.dorderio.android.ui.settings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class SettingsViewModelKeyProvider implements Factory {
    public static String provideKey() {
        return (String) Preconditions.checkNotNullFromProvides(SettingsViewModelClassName.getName());
    }
}
