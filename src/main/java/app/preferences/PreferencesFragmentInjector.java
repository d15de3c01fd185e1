/*
 * Injection contract that supplies dependencies to a PreferencesFragment instance.
 */
package app.preferences;

public interface PreferencesFragmentInjector {
    void inject(PreferencesFragment preferencesFragment);
}
