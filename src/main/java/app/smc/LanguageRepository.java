/*
 * Plain module with no state; provideSMCLinkViewModel uses the no-argument SMCLinkViewModel
 * constructor.
 */
package app.smc;

import com.dorderio.android.ui.smc.SMCLinkViewModel;

/** Module of the view models below; each call builds a new one. */
public final class LanguageRepository {
  public SMCLinkViewModel provideSMCLinkViewModel() {
    return new SMCLinkViewModel();
  }
}
