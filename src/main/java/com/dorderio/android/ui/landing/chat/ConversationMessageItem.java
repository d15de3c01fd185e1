/*
 * Wraps one ConversationMessage for data binding, deriving display values (sender name, pending
 * state, whether the message came from someone else) from the message and the id of the user
 * viewing it, and forwarding clicks to an optional listener.
 */
package com.dorderio.android.ui.landing.chat;

import android.text.TextUtils;

import androidx.databinding.BaseObservable;

import com.dorderio.android.data.model.ConversationMessage;

import org.joda.time.DateTime;

public class ConversationMessageItem extends BaseObservable {

    private int currentUserId;
    private ConversationMessage message;
    private MessageClickListener clickListener;

    public ConversationMessageItem(int currentUserId, ConversationMessage message, MessageClickListener clickListener) {
        this.currentUserId = currentUserId;
        this.message = message;
        this.clickListener = clickListener;
    }

    public DateTime getTimestamp() {
        return message.getTimestamp();
    }

    public String getText() {
        return message.getText();
    }

    public String getSenderName() {
        if (message.getSender() == null) {
            return null;
        }
        // First and last name joined by one space; a null sender returns null above instead of
        // throwing.
        return message.getSender().getFirstName() + " " + message.getSender().getLastName();
    }

    public boolean isPending() {
        // A message with a null or empty id counts as pending.
        return TextUtils.isEmpty(message.getMessageId());
    }

    public boolean isFromOtherUser() {
        // With currentUserId 5, a sender id of 7 gives true and 5 gives false; a message with no
        // sender is never treated as from another user.
        return message.getSender() != null && message.getSender().getUserId() != currentUserId;
    }

    public void onClick() {
        // With no listener a click does nothing.
        if (clickListener != null) {
            clickListener.onMessageClick(this);
        }
    }

    public interface MessageClickListener {
        void onMessageClick(ConversationMessageItem item);
    }
}
