package app.lookup;

import android.content.Context;

/**
 * Static-only holder; climResolver is passed through and the provided Context returned.
 */
public abstract class ContextResolver implements S9.c_2 {
    public static Context resolve(ProviderSource source, Context climResolver) {
        return (Context) S9.f_2.d(source.provideContext(climResolver));
    }
}
