package app.lookup;

import app.remote.api.ChimeMeetingApi;

/**
 * Static-only holder; the cast restores ChimeMeetingApi from the value S9.f_2.d returns.
 */
public abstract class ChimeMeetingApiResolver implements S9.c_2 {
    public static ChimeMeetingApi resolve(ProviderFactory factory) {
        return (ChimeMeetingApi) S9.f_2.d(factory.provideChimeMeetingApi());
    }
}
