/*
 * ActivityComponent implements this, so the activity's Hilt base can cast its component here and
 * inject it.
 */
package app.chat;

import com.dorderio.android.ui.landing.chat.ConversationActivity;

/** Injects ConversationActivity; the activity component implements it. */
public interface ConversationActivity_GeneratedInjector {
  void injectConversationActivity(ConversationActivity conversationActivity);
}
