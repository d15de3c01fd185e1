package app.lookup;

import app.remote.api.SdpBankingApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Static-only holder; the cast restores SdpBankingApi from the value Preconditions.checkNotNullFromProvides returns.
 */
public abstract class SdpBankingApiResolver implements Factory {
    public static SdpBankingApi resolve(ProviderFactory factory) {
        return (SdpBankingApi) Preconditions.checkNotNullFromProvides(factory.provideSdpBankingApi());
    }
}
