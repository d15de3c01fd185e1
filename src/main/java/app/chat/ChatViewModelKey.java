package app.chat;

import dagger.internal.Preconditions;

// Provides the ChatViewModel class name, checked to be non-null.
public abstract class ChatViewModelKey {
  public static String get() {
    // The source is a literal and never null, so this never throws.
    return (String) Preconditions.checkNotNull(ChatViewModelName.get());
  }
}
