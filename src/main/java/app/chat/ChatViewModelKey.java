package app.chat;

import inject.ComponentMarker;
import inject.Preconditions;

// Provides the ChatViewModel class name, checked to be non-null.
public abstract class ChatViewModelKey implements ComponentMarker {
  public static String get() {
    // The source is a literal and never null, so this never throws.
    return (String) Preconditions.checkNotNull(ChatViewModelName.get());
  }
}
