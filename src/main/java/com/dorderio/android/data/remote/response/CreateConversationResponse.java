/*
 * Response wrapping the created Conversation. It is stored in a field named conversations that
 * holds one Conversation, not a list, and is null until set.
 */
package com.dorderio.android.data.remote.response;

import com.dorderio.android.data.model.Conversation;

public class CreateConversationResponse {

    private Conversation conversations;

    public Conversation getConversations() {
        return conversations;
    }

    public void setConversations(Conversation conversations) {
        this.conversations = conversations;
    }
}
