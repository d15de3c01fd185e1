package app.lookup;

import app.iot.ChatClient;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Static-only holder; the cast restores ChatClient from the value Preconditions.checkNotNullFromProvides returns.
 */
public abstract class ChatClientResolver implements Factory {
    public static ChatClient resolve(ProviderSource source) {
        return (ChatClient) Preconditions.checkNotNullFromProvides(source.provideChatClient());
    }
}
