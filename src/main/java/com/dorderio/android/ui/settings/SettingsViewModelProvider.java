/*
 * Gets a view model from the given factory and passes it through Dagger's non-null check, which
 * throws if create returned null.
 */
package com.dorderio.android.ui.settings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class SettingsViewModelProvider implements Factory {
    public static SettingsViewModel provideSettingsViewModel(SettingsViewModelFactory provider) {
        return (SettingsViewModel) Preconditions.checkNotNullFromProvides(provider.create());
    }
}
