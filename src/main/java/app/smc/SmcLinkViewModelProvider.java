/*
 * Asks the LanguageRepository module for a SMCLinkViewModel and throws a NullPointerException if
 * none comes back.
 */
package app.smc;

import com.dorderio.android.ui.smc.SMCLinkViewModel;

import dagger.internal.Preconditions;

public abstract class SmcLinkViewModelProvider {
  public static SMCLinkViewModel provideSmcLinkViewModel(LanguageRepository module) {
    return Preconditions.checkNotNullFromProvides(module.provideSMCLinkViewModel());
  }
}
