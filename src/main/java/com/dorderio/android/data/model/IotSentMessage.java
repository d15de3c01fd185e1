/*
 * Mutable holder for an outgoing chat message: its type, conversation id, message id and text,
 * each with a getter and a setter. Nothing here checks the fields or gives them defaults, so any
 * field left unset stays null.
 */
package com.dorderio.android.data.model;

/**
 * A chat message as it is published.
 */
public class IotSentMessage {
    private String type;
    private String conversationId;
    private String messageId;
    private String text;

    public String getType() {
        return type;
    }

    public String getConversationId() {
        return conversationId;
    }

    public String getMessageId() {
        return messageId;
    }

    public String getText() {
        return text;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setConversationId(String conversationId) {
        this.conversationId = conversationId;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    public void setText(String text) {
        this.text = text;
    }
}
