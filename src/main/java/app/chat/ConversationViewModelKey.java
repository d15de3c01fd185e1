package app.chat;

import inject.ComponentMarker;
import inject.Preconditions;

// Provides the ConversationViewModel class name, checked to be non-null.
public abstract class ConversationViewModelKey implements ComponentMarker {
  public static String get() {
    // The literal is never null, so the check cannot fail.
    return (String) Preconditions.checkNotNull(ConversationViewModelName.get());
  }
}
