/*
 * Returns the chat view model's fully qualified class name as its key.
 */
package app.chime.chat;

/** Map key of ChimeChatViewModel in the view model component. */
public abstract class ChimeChatViewModelKey {
  public static String get() {
    return "com.dorderio.android.ui.chime.chat.ChimeChatViewModel";
  }
}
