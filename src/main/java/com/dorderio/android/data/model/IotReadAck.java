/*
 * Mutable holder for a read acknowledgement: a conversation id, a type string and a Joda
 * timestamp, each set and read through plain accessors.
 */
package com.dorderio.android.data.model;

import org.joda.time.DateTime;

public class IotReadAck {
    private String conversationId;
    private DateTime timestamp;
    private String type;

    public String getConversationId() {
        return conversationId;
    }

    public DateTime getTimestamp() {
        return timestamp;
    }

    public String getType() {
        return type;
    }

    public void setConversationId(String conversationId) {
        this.conversationId = conversationId;
    }

    public void setTimestamp(DateTime timestamp) {
        this.timestamp = timestamp;
    }

    public void setType(String type) {
        this.type = type;
    }
}
