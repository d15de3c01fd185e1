package app.chat;

import dagger.internal.Preconditions;

// Provides the ConversationViewModel class name, checked to be non-null.
public abstract class ConversationViewModelKey {
  public static String get() {
    // The literal is never null, so the check cannot fail.
    return (String) Preconditions.checkNotNull(ConversationViewModelName.get());
  }
}
