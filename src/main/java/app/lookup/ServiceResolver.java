/*
 * Gets a SessionManager from ProviderSource for the given Context, with Dagger's check throwing
 * rather than returning null.
 */
package app.lookup;

import android.content.Context;

import app.session.SessionManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ServiceResolver implements Factory {
    public static SessionManager resolve(ProviderSource source, Context context) {
        return (SessionManager) Preconditions.checkNotNullFromProvides(source.provideSessionManager(context));
    }
}
