/*
 * Supplies the conversation view model's fully qualified class name as a constant.
 */
package app.chat;

public abstract class ConversationViewModelName {
  public static String get() {
    return "com.dorderio.android.ui.landing.chat.ConversationViewModel";
  }
}
