/*
 * Immutable event that carries the text of a chat message that was sent.
 */
package com.dorderio.android.data.event;

@SuppressWarnings("unused")
public class ChimeChatMessageSentEvent {
    private final String message;

    public ChimeChatMessageSentEvent(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
