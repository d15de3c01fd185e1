package app.lookup;

import api.CoreApi;

/**
 * Static-only holder; the cast restores CoreApi from the value S9.f_2.d returns.
 */
public abstract class CoreApiResolver implements S9.c_2 {
    public static CoreApi resolve(ProviderFactory factory) {
        return (CoreApi) S9.f_2.d(factory.provideCoreApi());
    }
}
