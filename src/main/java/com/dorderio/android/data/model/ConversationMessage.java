package com.dorderio.android.data.model;

import org.joda.time.DateTime;

/**
 * Indicates a message posted to a conversation.
 */
public class ConversationMessage
{
    private String conversationId;      // unique id of the conversation that the message belongs to.
    private String messageId;           // message id.
    private MessageSender sender;       // message sender.
    private String text;                // message text.
    private DateTime timestamp;         // time at which this message was sent.

    /**
     * Getters and setters do no validation. Every field is null until set, including the sender
     * and the timestamp.
     */
    public String getConversationId()
    {
        return conversationId;
    }

    public String getMessageId()
    {
        return messageId;
    }

    public MessageSender getSender()
    {
        return sender;
    }

    public String getText()
    {
        return text;
    }

    public DateTime getTimestamp()
    {
        return timestamp;
    }

    /**
     * Nothing here checks that the id matches an existing conversation.
     */
    public void setConversationId(String conversationId)
    {
        this.conversationId = conversationId;
    }

    public void setMessageId(String messageId)
    {
        this.messageId = messageId;
    }

    public void setSender(MessageSender sender)
    {
        this.sender = sender;
    }

    public void setText(String text)
    {
        this.text = text;
    }

    public void setTimestamp(DateTime timestamp)
    {
        this.timestamp = timestamp;
    }
}
