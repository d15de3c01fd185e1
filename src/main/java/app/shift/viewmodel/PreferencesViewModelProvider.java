/*
 * Obtains PreferencesViewModel from the AuthRepository module. checkNotNullFromProvides throws
 * rather than let a null result through.
 */
package app.shift.viewmodel;

import com.dorderio.android.ui.landing.prefs.PreferencesViewModel;

import dagger.internal.Preconditions;

public abstract class PreferencesViewModelProvider {
  public static PreferencesViewModel providePreferencesViewModel(AuthRepository module) {
    return Preconditions.checkNotNullFromProvides(module.providePreferencesViewModel());
  }
}
