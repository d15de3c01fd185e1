/*
 * Declares one callback that hands a ConversationActivity to its implementer.
 */
package app.chat;

import com.dorderio.android.ui.landing.chat.ConversationActivity;

public interface ConversationActivityListener {

  void onConversationActivity(ConversationActivity conversationActivity);
}
