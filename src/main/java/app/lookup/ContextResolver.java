/*
 * Static provider returning the Context that ProviderSource.provideContext yields for the given
 * Context; Preconditions rejects null.
 */
package app.lookup;

import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ContextResolver implements Factory {
    public static Context resolve(ProviderSource source, Context climResolver) {
        return (Context) Preconditions.checkNotNullFromProvides(source.provideContext(climResolver));
    }
}
