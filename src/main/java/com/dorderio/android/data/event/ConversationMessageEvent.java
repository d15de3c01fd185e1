/*
 * Event that exposes one conversation message, built either from a received message or from a sent
 * one.
 */
package com.dorderio.android.data.event;

import com.dorderio.android.data.model.ConversationMessage;
import com.dorderio.android.data.model.IotReceivedMessage;
import com.dorderio.android.data.model.IotSentMessage;

import org.joda.time.DateTime;

@SuppressWarnings("unused")
public class ConversationMessageEvent {
    private ConversationMessage message;

    public ConversationMessageEvent(IotReceivedMessage receivedMessage) {
        // The received message is stored directly, with no copy made.
        message = receivedMessage;
    }

    public ConversationMessageEvent(IotSentMessage sentMessage) {
        // A sent message is turned into a new message with only the conversation id and text
        // copied. Its timestamp is the device's current time at the moment the event is created.
        message = new ConversationMessage();
        message.setConversationId(sentMessage.getConversationId());
        message.setText(sentMessage.getText());
        message.setTimestamp(DateTime.now());
    }

    public ConversationMessage getMessage() {
        return message;
    }
}
