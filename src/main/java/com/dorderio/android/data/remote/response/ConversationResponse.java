/*
 * Response that holds a conversation's messages and a Conversation carrying its details. The
 * message list starts empty, so getConversation returns null only if setConversation was given
 * null. The details stay null until set.
 */
package com.dorderio.android.data.remote.response;

import com.dorderio.android.data.model.Conversation;
import com.dorderio.android.data.model.ConversationMessage;

import java.util.ArrayList;
import java.util.List;

public class ConversationResponse {

    private List<ConversationMessage> conversation;
    private Conversation conversationDetails;

    /**
     * Only the message list is created here. conversationDetails still needs a null check before
     * use.
     */
    public ConversationResponse() {
        this.conversation = new ArrayList<>();
    }

    public List<ConversationMessage> getConversation() {
        return conversation;
    }

    public Conversation getConversationDetails() {
        return conversationDetails;
    }

    public void setConversation(List<ConversationMessage> conversation) {
        this.conversation = conversation;
    }

    public void setConversationDetails(Conversation conversationDetails) {
        this.conversationDetails = conversationDetails;
    }
}
