/*
 * Supplies the chat view model's fully qualified class name as a constant.
 */
package app.chat;

public abstract class ChatViewModelName {
  public static String get() {
    return "com.dorderio.android.ui.landing.chat.ChatViewModel";
  }
}
