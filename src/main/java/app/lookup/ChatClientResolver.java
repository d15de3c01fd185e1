package app.lookup;

import app.iot.ChatClient;

/**
 * Static-only holder; the cast restores ChatClient from the value S9.f_2.d returns.
 */
public abstract class ChatClientResolver implements S9.c_2 {
    public static ChatClient resolve(ProviderSource source) {
        return (ChatClient) S9.f_2.d(source.provideChatClient());
    }
}
