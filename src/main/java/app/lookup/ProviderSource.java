/*
 * Supplies app-wide objects: the analytics tracker and the session manager are built from the
 * given Context, the chat client is a new IotChatClient, and the Context is passed straight
 * through. provideProfileView returns the MainRepository object itself, exposed under its
 * ProfileView type.
 */
package app.lookup;

import android.content.Context;

import analytics.AnalyticsTracker;
import app.iot.ChatClient;
import app.iot.IotChatClient;
import app.profile2.MainRepository;
import app.profile2.ProfileView;
import app.session.SessionManager;

/**
 * Module for the app-wide services: analytics, the data manager, the session and the chat client.
 */
public final class ProviderSource {
    public AnalyticsTracker provideAnalyticsTracker(Context context) {
        return new AnalyticsTracker(context);
    }

    public ProfileView provideProfileView(MainRepository mainRepository) {
        return mainRepository;
    }

    public Context provideContext(Context context) {
        return context;
    }

    public SessionManager provideSessionManager(Context context) {
        return new SessionManager(context);
    }

    public ChatClient provideChatClient() {
        return new IotChatClient();
    }
}
