/*
 * Adds a message type string to the fields inherited from ConversationMessage.
 */
package com.dorderio.android.data.model;

/**
 * A chat message as it arrives on the subscribed topic.
 */
public class IotReceivedMessage extends ConversationMessage {
    private String type;

    public String getType() {
        return type;
    }
}
