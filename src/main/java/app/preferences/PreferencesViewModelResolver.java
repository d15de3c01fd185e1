/*
 * Returns the PreferencesViewModel class name, failing with a NullPointerException if it were
 * null, as a provides method does.
 */
package app.preferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class PreferencesViewModelResolver implements Factory {
    public static String resolveViewModelName() {
        return (String) Preconditions.checkNotNullFromProvides(PreferencesViewModelNames.getViewModelName());
    }
}
