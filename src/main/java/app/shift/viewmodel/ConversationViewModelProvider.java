/*
 * Static factory for ConversationViewModel: it delegates to the AuthRepository module and rejects
 * a null result with a NullPointerException.
 */
package app.shift.viewmodel;

import com.dorderio.android.ui.landing.chat.ConversationViewModel;

import dagger.internal.Preconditions;

public abstract class ConversationViewModelProvider {
  public static ConversationViewModel provideConversationViewModel(AuthRepository module) {
    return Preconditions.checkNotNullFromProvides(module.provideConversationViewModel());
  }
}
