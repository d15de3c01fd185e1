package app.lookup;

import api.CoreApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Static-only holder; the cast restores CoreApi from the value Preconditions.checkNotNullFromProvides returns.
 */
public abstract class CoreApiResolver implements Factory {
    public static CoreApi resolve(ProviderFactory factory) {
        return (CoreApi) Preconditions.checkNotNullFromProvides(factory.provideCoreApi());
    }
}
