/*
 * Mutable event that pairs a conversation id with its unread flag; the setters let one instance be
 * updated before it is posted again.
 */
package com.dorderio.android.data.event;

public class ConversationUpdatedEvent {
    private String conversationId;
    private boolean unread;

    public ConversationUpdatedEvent(String conversationId, boolean unread) {
        this.conversationId = conversationId;
        this.unread = unread;
    }

    public String getConversationId() {
        return conversationId;
    }

    public boolean isUnread() {
        return unread;
    }

    public void setConversationId(String conversationId) {
        this.conversationId = conversationId;
    }

    public void setUnread(boolean unread) {
        this.unread = unread;
    }
}
