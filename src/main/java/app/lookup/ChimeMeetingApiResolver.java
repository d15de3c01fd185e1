package app.lookup;

import app.remote.api.ChimeMeetingApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Static-only holder; the cast restores ChimeMeetingApi from the value Preconditions.checkNotNullFromProvides returns.
 */
public abstract class ChimeMeetingApiResolver implements Factory {
    public static ChimeMeetingApi resolve(ProviderFactory factory) {
        return (ChimeMeetingApi) Preconditions.checkNotNullFromProvides(factory.provideChimeMeetingApi());
    }
}
