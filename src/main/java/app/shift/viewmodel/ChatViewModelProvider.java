/*
 * Gets the ChatViewModel from the AuthRepository module, and checkNotNullFromProvides throws
 * rather than return null.
 */
package app.shift.viewmodel;

import com.dorderio.android.ui.landing.chat.ChatViewModel;

import dagger.internal.Preconditions;

public abstract class ChatViewModelProvider {
  public static ChatViewModel provideChatViewModel(AuthRepository module) {
    return Preconditions.checkNotNullFromProvides(module.provideChatViewModel());
  }
}
