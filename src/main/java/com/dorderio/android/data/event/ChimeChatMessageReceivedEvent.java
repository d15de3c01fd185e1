/*
 * Immutable event that wraps one received chat message.
 */
package com.dorderio.android.data.event;

import com.dorderio.android.data.model.ChimeMessage;

public class ChimeChatMessageReceivedEvent {
    private final ChimeMessage message;

    public ChimeChatMessageReceivedEvent(ChimeMessage message) {
        this.message = message;
    }

    public ChimeMessage getMessage() {
        return message;
    }
}
